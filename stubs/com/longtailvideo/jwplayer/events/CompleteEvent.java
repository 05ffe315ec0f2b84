// Stand-in for the video player SDK (com.longtailvideo.jwplayer): event sent when the playlist item has played to its end.
package com.longtailvideo.jwplayer.events;

public class CompleteEvent {
}
