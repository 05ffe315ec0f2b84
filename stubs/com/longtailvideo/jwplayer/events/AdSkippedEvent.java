// Stand-in for the video player SDK (com.longtailvideo.jwplayer): event sent when the user skips an ad.
package com.longtailvideo.jwplayer.events;

import com.longtailvideo.jwplayer.media.ads.AdSource;

public class AdSkippedEvent {
    private final AdSource client;
    private final String creativeType;
    private final String tag;

    public AdSkippedEvent(AdSource client, String creativeType, String tag) {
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
