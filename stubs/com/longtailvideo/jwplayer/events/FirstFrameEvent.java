// Stand-in for the video player SDK (com.longtailvideo.jwplayer): event sent when the first frame of an item is shown.
package com.longtailvideo.jwplayer.events;

public class FirstFrameEvent {
}
