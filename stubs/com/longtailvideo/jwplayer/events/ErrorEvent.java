// Stand-in for the video player SDK (com.longtailvideo.jwplayer): event sent when playback fails.
package com.longtailvideo.jwplayer.events;

public class ErrorEvent {
}
