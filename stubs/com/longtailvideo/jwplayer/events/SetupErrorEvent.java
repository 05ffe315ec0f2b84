// Stand-in for the video player SDK (com.longtailvideo.jwplayer): event sent when the player config cannot be played.
package com.longtailvideo.jwplayer.events;

public class SetupErrorEvent {
}
