// Stand-in for the video player SDK (com.longtailvideo.jwplayer), internal part used by the patched
// classes in this package: the ad breaks already played.
package com.longtailvideo.jwplayer.ads;

import com.longtailvideo.jwplayer.media.ads.AdBreak;

import java.util.HashSet;
import java.util.Set;

public class AdBreakTracker {
    private final Set<AdBreak> played = new HashSet<>();

    public boolean isPlayed(AdBreak adBreak) {
        return played.contains(adBreak);
    }

    public void markPlayed(AdBreak adBreak) {
        played.add(adBreak);
    }
}
