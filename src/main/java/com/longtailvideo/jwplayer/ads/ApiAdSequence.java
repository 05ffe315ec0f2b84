/*
 * Plays a fixed list of ad tag URLs one after another at the API position, starting the first from
 * the constructor. Each advance() call loads and plays the next URL until the list runs out.
 * Content may always play, but may resume only once the last URL is reached.
 */
package com.longtailvideo.jwplayer.ads;

import com.longtailvideo.jwplayer.media.ads.AdPosition;
import com.longtailvideo.jwplayer.media.ads.AdvertisingBase;

import java.util.List;

final class ApiAdSequence implements AdScheduler {
    private String[] urls;
    private int index = 0;
    private AdController controller;

    @SuppressWarnings("SameParameterValue")
    public ApiAdSequence(AdController controller, String... urls) {
        this.controller = controller;
        this.urls = urls;
        // Construction starts playback at once, so urls must hold at least one entry.
        playUrl(0);
    }

    private void playUrl(int i) {
        controller.loadAdTag(urls[i], AdPosition.API, "");
        controller.playAd();
    }

    @Override
    public final void setSchedule(AdvertisingBase advertising, List adSchedule) {

    }

    @Override
    public final void onCuePointsChanged(List cuePoints) {

    }

    @Override
    public final boolean canPlayContent() {
        return true;
    }

    @Override
    public final boolean canResumeContent() {
        // With three URLs this becomes true once index reaches 2, the last ad.
        return index > (urls.length - 2);
    }

    @Override
    public final void advance() {
        index++;
        if (index < urls.length) {
            playUrl(index);
        }
    }

    @Override
    public final void playPostRoll() {

    }

    @Override
    public final boolean hasPostRoll() {
        return false;
    }

    @Override
    public final boolean isPostRollPlayed() {
        return false;
    }

    @Override
    public final boolean isPreRollPlaying() {
        return false;
    }

    @Override
    public final void skipCurrentAd() {

    }

    @Override
    public final void destroy() {
        // Moving index to the end makes advance() load nothing more and canResumeContent() return
        // true.
        index = urls.length;
    }
}
