// Stand-in for the video player SDK (com.longtailvideo.jwplayer), internal part used by the patched
// classes in this package: decides when the ads of a playlist play.
package com.longtailvideo.jwplayer.ads;

import com.longtailvideo.jwplayer.media.ads.AdvertisingBase;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.List;

interface AdScheduler {
    void setSchedule(AdvertisingBase advertising, List<PlaylistItem> playlist);

    void onCuePointsChanged(List<Float> cuePoints);

    boolean canPlayContent();

    boolean canResumeContent();

    void advance();

    void playPostRoll();

    boolean hasPostRoll();

    boolean isPostRollPlayed();

    boolean isPreRollPlaying();

    void skipCurrentAd();

    void destroy();
}
