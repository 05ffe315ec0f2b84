// Stand-in for the video player SDK (com.longtailvideo.jwplayer): states the player moves through.
package com.longtailvideo.jwplayer.core;

public enum PlayerState {
    IDLE, PLAYING, PAUSED, COMPLETE
}
