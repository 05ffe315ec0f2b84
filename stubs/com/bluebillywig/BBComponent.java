// Stand-in for the Blue Billywig player SDK (com.bluebillywig): a publication on a host, which
// makes players.
package com.bluebillywig;

import android.content.Context;

public class BBComponent {
    private final String publication;
    private final String host;

    public BBComponent(String publication, String host) {
        this.publication = publication;
        this.host = host;
    }

    public BBPlayer createPlayer(Context context, BBPlayerSetup setup) {
        return new BBPlayer(context);
    }
}
