// Stand-in for the video player SDK (com.longtailvideo.jwplayer), internal part used by the patched
// classes in com.longtailvideo.jwplayer.ads: the timer that follows an ad's progress while it plays.
package com.longtailvideo.jwplayer.core.timers;

import com.longtailvideo.jwplayer.ads.AdPlaybackTracker;
import com.longtailvideo.jwplayer.player.VideoPlayer;

public class AdProgressTimer {
    private final VideoPlayer player;
    private final AdPlaybackTracker tracker;
    private boolean running;

    public AdProgressTimer(VideoPlayer player, AdPlaybackTracker tracker) {
        this.player = player;
        this.tracker = tracker;
    }

    public void start() {
        running = true;
    }

    public void cancel() {
        running = false;
    }
}
