// Stand-in for the video player SDK (com.longtailvideo.jwplayer), internal part used by the patched
// classes in com.longtailvideo.jwplayer.ads: what the IMA ad player asks of the playback.
package com.longtailvideo.jwplayer.core;

public interface PlaybackController {
    /** Shows the content (true) or the ad (false) in the player view. */
    void showContent(boolean show);

    void onAdStarted();

    /** Volume in percent. */
    int getVolume();
}
