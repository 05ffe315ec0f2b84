// Stand-in for the video player SDK (com.longtailvideo.jwplayer): event sent when an ad starts or resumes.
package com.longtailvideo.jwplayer.events;

import com.longtailvideo.jwplayer.core.PlayerState;

public class AdPlayEvent {
    private final PlayerState oldState;

    public AdPlayEvent(PlayerState oldState) {
        this.oldState = oldState;
    }

    public PlayerState getOldState() {
        return oldState;
    }
}
