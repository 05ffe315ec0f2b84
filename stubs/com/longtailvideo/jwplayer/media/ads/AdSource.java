// Stand-in for the video player SDK (com.longtailvideo.jwplayer): the ad client a break or schedule is played by.
package com.longtailvideo.jwplayer.media.ads;

public enum AdSource {
    IMA, VAST
}
