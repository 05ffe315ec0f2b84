// Stand-in for the video player SDK (com.longtailvideo.jwplayer): event sent when playback starts or resumes.
package com.longtailvideo.jwplayer.events;

public class PlayEvent {
}
