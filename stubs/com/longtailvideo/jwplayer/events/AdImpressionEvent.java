// Stand-in for the video player SDK (com.longtailvideo.jwplayer): event sent when an ad is shown.
package com.longtailvideo.jwplayer.events;

public class AdImpressionEvent {
}
