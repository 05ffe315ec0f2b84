// Stand-in for the video player SDK (com.longtailvideo.jwplayer), internal part used by the patched
// classes in com.longtailvideo.jwplayer.ads: callbacks of a media player.
package com.longtailvideo.jwplayer.playback;

public interface PlayerEventListener {
    /** playbackState: 2 buffering, 3 ready, 4 ended. */
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPlayerError(Exception e);

    void onRenderedFirstFrame();

    void onVideoSizeChanged(int width, int height, int rotation, float pixelRatio);
}
