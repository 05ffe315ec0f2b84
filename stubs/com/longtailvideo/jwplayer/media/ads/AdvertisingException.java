// Stand-in for the video player SDK (com.longtailvideo.jwplayer): an ad schedule that cannot be used.
package com.longtailvideo.jwplayer.media.ads;

public class AdvertisingException extends RuntimeException {
    public AdvertisingException(String message) {
        super(message);
    }
}
