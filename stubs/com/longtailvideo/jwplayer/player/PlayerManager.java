// Stand-in for the video player SDK (com.longtailvideo.jwplayer), internal part used by the patched
// classes in com.longtailvideo.jwplayer.ads: the single player slot shared by content
// and ads.
package com.longtailvideo.jwplayer.player;

public class PlayerManager {
    private VideoPlayer player;
    private String url;

    public VideoPlayer createPlayer(String url, boolean playWhenReady, long startPosition, boolean repeat,
                                    int captionsIndex, Object extra, float volume) {
        this.url = url;
        player = new VideoPlayer(startPosition, volume);
        return player;
    }

    public VideoPlayer getCurrentPlayer() {
        return player;
    }

    public String getCurrentUrl() {
        return url;
    }

    public void releasePlayer(boolean resetPosition) {
        player = null;
        url = null;
    }
}
