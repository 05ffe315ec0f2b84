// Stand-in for the video player SDK (com.longtailvideo.jwplayer): event sent when a playlist item starts.
package com.longtailvideo.jwplayer.events;

public class PlaylistItemEvent {
    private final int index;

    public PlaylistItemEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
