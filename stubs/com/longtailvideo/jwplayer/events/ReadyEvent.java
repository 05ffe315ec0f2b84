// Stand-in for the video player SDK (com.longtailvideo.jwplayer): event sent once the player is set up.
package com.longtailvideo.jwplayer.events;

public class ReadyEvent {
}
