// Stand-in for the video player SDK (com.longtailvideo.jwplayer): event sent when an ad has played to its end.
package com.longtailvideo.jwplayer.events;

import com.longtailvideo.jwplayer.media.ads.AdSource;

public class AdCompleteEvent {
    private final AdSource client;
    private final String creativeType;
    private final String tag;

    public AdCompleteEvent(AdSource client, String creativeType, String tag) {
        this.client = client;
        this.creativeType = creativeType;
        this.tag = tag;
    }

    public AdSource getClient() {
        return client;
    }

    public String getCreativeType() {
        return creativeType;
    }

    public String getTag() {
        return tag;
    }
}
