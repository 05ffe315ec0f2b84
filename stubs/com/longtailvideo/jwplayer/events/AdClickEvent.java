// Stand-in for the video player SDK (com.longtailvideo.jwplayer): event sent when the user clicks an ad.
package com.longtailvideo.jwplayer.events;

public class AdClickEvent {
}
