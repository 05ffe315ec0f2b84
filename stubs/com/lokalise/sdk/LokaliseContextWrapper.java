// Stand-in for the Lokalise SDK (com.lokalise.sdk): the context wrapper that serves over-the-air
// translations. No translation bundle exists here, so every string and resource comes from the
// wrapped context.
package com.lokalise.sdk;

import android.content.Context;
import android.content.ContextWrapper;

public class LokaliseContextWrapper extends ContextWrapper {
    private LokaliseContextWrapper(Context base) {
        super(base);
    }

    public static Context wrap(Context base) {
        return new LokaliseContextWrapper(base);
    }
}
