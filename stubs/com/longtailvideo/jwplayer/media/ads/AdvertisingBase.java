// Stand-in for the video player SDK (com.longtailvideo.jwplayer): common part of the advertising configurations.
package com.longtailvideo.jwplayer.media.ads;

public abstract class AdvertisingBase {
    private final AdSource client;

    protected AdvertisingBase(AdSource client) {
        this.client = client;
    }

    public AdSource getClient() {
        return client;
    }
}
