// Stand-in for the video player SDK (com.longtailvideo.jwplayer), internal part used by the patched
// classes in com.longtailvideo.jwplayer.ads: one media player. It has no decoder:
// its duration stays unknown (-1) and it reports "ready" whenever it is told to play or pause.
package com.longtailvideo.jwplayer.player;

import com.longtailvideo.jwplayer.playback.PlayerEventListener;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayer {
    private final EventSource eventSource = new EventSource();
    private final long position;
    private float volume;

    public VideoPlayer(long startPosition, float volume) {
        this.position = Math.max(0, startPosition);
        this.volume = volume;
    }

    public long getDuration() {
        return -1;
    }

    public long getPosition() {
        return position;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        for (PlayerEventListener l : new ArrayList<>(eventSource.listeners)) {
            l.onPlayerStateChanged(playWhenReady, 3);
        }
    }

    public float getVolume() {
        return volume;
    }

    /** 0 (silent) to 1. */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public EventSource getEventSource() {
        return eventSource;
    }

    public static class EventSource {
        private final List<PlayerEventListener> listeners = new ArrayList<>();

        public void addListener(PlayerEventListener listener) {
            listeners.add(listener);
        }
    }
}
