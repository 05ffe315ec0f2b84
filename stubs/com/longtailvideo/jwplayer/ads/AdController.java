// Stand-in for the video player SDK (com.longtailvideo.jwplayer), internal part used by the patched
// classes in this package: loads and plays the ad tags the
// schedulers hand it. The stand-in has no ad server: it keeps the tag it was given and its state.
package com.longtailvideo.jwplayer.ads;

import com.longtailvideo.jwplayer.media.ads.AdPosition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdController {
    /** True when the ad to play starts a new break, false when it continues the last one. */
    public boolean newAdBreak;
    private String tag;
    private AdPosition position;
    private String offset;
    private Map<String, String> customParams;
    private boolean playing;
    private List<Float> cuePoints = new ArrayList<>();

    public void loadAdTag(String tag, AdPosition position, String offset) {
        loadAd(tag, position, offset, null);
    }

    public void loadAd(String tag, AdPosition position, String offset, Map<String, String> customParams) {
        this.tag = tag;
        this.position = position;
        this.offset = offset;
        this.customParams = customParams;
        playing = false;
    }

    public void playAd() {
        playing = tag != null;
    }

    /** Midroll positions in seconds. */
    public void setCuePoints(List<Float> cuePoints) {
        this.cuePoints = cuePoints;
    }

    public void reset() {
        tag = null;
        position = null;
        offset = null;
        customParams = null;
        playing = false;
    }
}
