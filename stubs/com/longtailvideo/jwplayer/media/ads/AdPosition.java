// Stand-in for the video player SDK (com.longtailvideo.jwplayer): where an ad plays relative to the content.
package com.longtailvideo.jwplayer.media.ads;

public enum AdPosition {
    PRE, MID, POST, API
}
