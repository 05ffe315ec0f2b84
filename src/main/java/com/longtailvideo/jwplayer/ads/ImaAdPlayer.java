/*
 * Implements the IMA SDK's video ad player contract on a player created by the player manager.
 * loadAd creates a player for the ad URL, and playAd sets it playing. stopAd and release hand the
 * screen back to content and release the player. Player state changes come back through
 * onPlayerStateChanged and become IMA play, resume, pause, ended and error callbacks, and they
 * start or stop an ad progress timer. The adActive flag gates every callback, currentAd is the ad
 * those callbacks report against, and newUrl tells a first start apart from a resume.
 */
package com.longtailvideo.jwplayer.ads;

import android.text.TextUtils;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.longtailvideo.jwplayer.core.PlaybackController;
import com.longtailvideo.jwplayer.core.timers.AdProgressTimer;
import com.longtailvideo.jwplayer.playback.PlayerEventListener;
import com.longtailvideo.jwplayer.player.PlayerManager;
import com.longtailvideo.jwplayer.player.VideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * IMA video ad player that plays the ads on a player instance of the player manager
 */
public class ImaAdPlayer implements VideoAdPlayer, PlayerEventListener {
    private final PlaybackController controller;
    public final PlayerManager playerManager;
    private String contentUrl;
    /**
     * Raw list of registered IMA callbacks; every dispatch loop casts each entry back to the
     * callback type.
     */
    private final List callbacks = new ArrayList
            <VideoAdPlayer.VideoAdPlayerCallback>(1);
    /**
     * Stays -1 until progress is read; it is also the start position handed to createPlayer, and
     * reset() returns it to -1.
     */
    public long currentPosition = -1;
    private long duration = -1;
    /**
     * True after loading a URL different from the previous one, so the next ready-and-playing
     * state reports onPlay rather than onResume.
     */
    private boolean newUrl = false;
    private AdProgressTimer progressTimer;
    public VideoPlayer player;
    public boolean adActive;
    private AdMediaInfo currentAd;
    AdPlaybackTracker tracker;

    public ImaAdPlayer(final PlayerManager playerManager, PlaybackController controller) {
        this.controller = controller;
        this.playerManager = playerManager;
    }

    @Override
    public void addCallback(VideoAdPlayer.VideoAdPlayerCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public final void onVideoSizeChanged(int width, int height, int rotation, float pixelRatio) {
    }

    @Override
    public VideoProgressUpdate getAdProgress() {
        VideoProgressUpdate p;
        // Real progress is reported only while an ad is active and the player knows its duration;
        // otherwise IMA gets VIDEO_TIME_NOT_READY. In both cases the value is pushed to every
        // callback as well as returned.
        if (adActive && player != null && player.getDuration() != -1) {
            //In a SDK handled ad
            currentPosition = player.getPosition();
            duration = player.getDuration();
            p = new VideoProgressUpdate(currentPosition, duration);
        } else {
            p = VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }
        for (Object o : callbacks) {
            VideoAdPlayer.VideoAdPlayerCallback c = (VideoAdPlayer.VideoAdPlayerCallback) o;
            c.onAdProgress(currentAd, p);
        }
        return p;
    }

    @Override
    public void playAd(AdMediaInfo ad) {
        adActive = true;
        currentAd = ad;
        resumePlayback();
    }

    @Override
    public void loadAd(AdMediaInfo ad, AdPodInfo adPodInfo) {
        String url = ad.getUrl();
        currentAd = ad;
        adActive = false;
        //If is null, will be different
        newUrl = !(ad.getUrl().equals(contentUrl));
        startPlayback(ad.getUrl());
    }

    @Override
    public void stopAd(AdMediaInfo ad) {
        currentAd = ad;
        //We're done
        controller.showContent(true);
        reset();
    }

    @Override
    public void pauseAd(AdMediaInfo ad) {
        currentAd = ad;
        if (player != null) {
            // Pauses only while the manager's current URL is this ad's URL, so a player showing
            // other content is not paused.
            boolean isAdPlayer = contentUrl != null && TextUtils.equals(contentUrl, playerManager.getCurrentUrl());
            if (isAdPlayer) {
                player.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public void release() {
        currentAd = null;
        newUrl = false;
        reset();
    }

    @Override
    public void removeCallback(VideoAdPlayer.VideoAdPlayerCallback callback) {
        callbacks.remove(callback);
    }

    public final void stopTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    public final void setMuted(boolean muted) {
        // The player takes volume 0 or 1, while IMA is told 0 or 100.
        player.setVolume(muted ? 0 : 1);
        dispatchVolumeChanged(muted ? 0 : 100);
    }

    @Override
    public int getVolume() {
        // Player volume scaled to 0–100; reports 0 when no player exists.
        return (int) (100 * (player != null ? player.getVolume() : 0));
    }

    //Forward the player's state changes to the IMA callbacks and the progress timer
    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // States 2 and 4 stop the progress timer, and 4 also reports onEnded. State 3 with
        // playWhenReady reports onPlay for a new URL or onResume otherwise, and starts the timer.
        // State 3 without playWhenReady reports onPause and stops the timer.
        switch (playbackState) {
            case 2:
                stopTimer();
                break;
            case 3: {
                if (playWhenReady) {
                    if (newUrl) {
                        // Cleared first, so later ready-and-playing transitions on the same URL
                        // count as resumes.
                        newUrl = false;
                        //Ignore this if we're not playing an ad
                        if (adActive) {
                            for (Object o : callbacks) {
                                VideoAdPlayer.VideoAdPlayerCallback c = (VideoAdPlayer.VideoAdPlayerCallback) o;
                                c.onPlay(currentAd);
                            }
                            controller.onAdStarted();
                        }
                    } else {
                        if (adActive) {
                            for (Object o : callbacks) {
                                VideoAdPlayer.VideoAdPlayerCallback c = (VideoAdPlayer.VideoAdPlayerCallback) o;
                                c.onResume(currentAd);
                            }
                        }
                    }
                    // The timer is reused across resumes and rebuilt only after stopTimer has set
                    // it to null.
                    if (progressTimer == null) {
                        progressTimer = new AdProgressTimer(player, tracker);
                    }
                    progressTimer.start();
                } else {
                    if (adActive) {
                        for (Object o : callbacks) {
                            VideoAdPlayer.VideoAdPlayerCallback c = (VideoAdPlayer.VideoAdPlayerCallback) o;
                            c.onPause(currentAd);
                        }
                    }
                    stopTimer();
                }
                break;
            }
            case 4:
                stopTimer();
                if (adActive) {
                    for (Object o : callbacks) {
                        VideoAdPlayer.VideoAdPlayerCallback c = (VideoAdPlayer.VideoAdPlayerCallback) o;
                        c.onEnded(currentAd);
                    }
                }
                break;
        }
    }

    @Override
    public final void onPlayerError(Exception ee) {
        // The error is printed in every case, but reported to IMA only while an ad is active.
        ee.printStackTrace();
        if (adActive) {
            for (Object o : callbacks) {
                VideoAdPlayer.VideoAdPlayerCallback c = (VideoAdPlayer.VideoAdPlayerCallback) o;
                c.onError(currentAd);
            }
        }
    }

    public final void reset() {
        stopTimer();
        // The player is released only if it is still the manager's current player; a different
        // current player is left untouched.
        if (player != null && playerManager.getCurrentPlayer() == player) {
            playerManager.releasePlayer(true);
            player = null;
        }
        currentPosition = -1;
        duration = -1;
        adActive = false;
        // Clearing contentUrl makes the next loadAd count as a new URL and makes pauseAd do
        // nothing.
        contentUrl = null;
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    private void startPlayback(String url) {
        contentUrl = url;
        adActive = true;
        // Any current player, including a content player, is released before the ad player is
        // created.
        if (playerManager.getCurrentPlayer() != null) {
            playerManager.releasePlayer(true);
        }
        player = playerManager.createPlayer(contentUrl, false, currentPosition, false, -1, null, 1f);
        if (player != null) {
            // adActive was set just above, so the callbacks do receive the controller's volume.
            dispatchVolumeChanged(controller.getVolume());
            //Listen to the player's events
            player.getEventSource().addListener(this);
        }
    }

    final void resumePlayback() {
        adActive = true;
        // After reset() has dropped the player, it is recreated from contentUrl before playback is
        // requested.
        if (player == null) {
            startPlayback(contentUrl);
        }
        controller.showContent(false);
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    private void dispatchVolumeChanged(int volume) {
        // Volume changes are not reported while no ad is active.
        if (adActive) {
            for (Object o : callbacks) {
                VideoAdPlayer.VideoAdPlayerCallback c = (VideoAdPlayer.VideoAdPlayerCallback) o;
                c.onVolumeChanged(currentAd, volume);
            }
        }
    }
}
