// Stand-in for the video player SDK (com.longtailvideo.jwplayer), internal part used by the patched
// classes in com.longtailvideo.jwplayer.ads: ad event types of the event dispatcher.
package com.longtailvideo.jwplayer.core.events.types;

public enum AdEventType {
    AD_COMPLETE, AD_ERROR, AD_SKIPPED
}
