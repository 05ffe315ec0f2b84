// Stand-in for the video player SDK (com.longtailvideo.jwplayer), internal part used by the patched
// classes in com.longtailvideo.jwplayer.ads: the content's time in milliseconds.
package com.longtailvideo.jwplayer.core.progress;

public interface ContentTimeProvider {
    long getDuration();

    long getPosition();
}
