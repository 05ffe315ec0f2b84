// Stand-in for the video player SDK (com.longtailvideo.jwplayer): advertising whose breaks come from one VMAP tag.
package com.longtailvideo.jwplayer.media.ads;

public class VMAPAdvertising extends AdvertisingBase {
    private final String tag;

    public VMAPAdvertising(AdSource client, String tag) {
        super(client);
        this.tag = tag;
    }
}
