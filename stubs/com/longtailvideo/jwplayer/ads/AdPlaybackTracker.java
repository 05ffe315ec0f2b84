// Stand-in for the video player SDK (com.longtailvideo.jwplayer), internal part used by the patched
// classes in this package: what an ad's playback has reached
// (none of its members is called).
package com.longtailvideo.jwplayer.ads;

public class AdPlaybackTracker {
}
