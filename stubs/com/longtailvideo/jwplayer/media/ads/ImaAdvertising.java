// Stand-in for the video player SDK (com.longtailvideo.jwplayer): advertising played by the IMA SDK.
package com.longtailvideo.jwplayer.media.ads;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

import java.util.List;

public class ImaAdvertising extends AdvertisingBase {
    private final List<AdBreak> schedule;
    private final ImaSdkSettings settings;

    public ImaAdvertising(List<AdBreak> schedule, ImaSdkSettings settings) {
        super(AdSource.IMA);
        this.schedule = schedule;
        this.settings = settings;
    }
}
