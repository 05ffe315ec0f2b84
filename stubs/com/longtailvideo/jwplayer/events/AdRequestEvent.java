// Stand-in for the video player SDK (com.longtailvideo.jwplayer): event sent when an ad tag is requested.
package com.longtailvideo.jwplayer.events;

public class AdRequestEvent {
}
