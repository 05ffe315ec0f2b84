// Stand-in for the video player SDK (com.longtailvideo.jwplayer): the player view. It has no
// decoder: it records its config and moves each item through a preroll (when the item has a "pre"
// break), play, pause and complete, calling its listeners. Media take no time, so an item that is
// playing completes on the next pass of the main looper.
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.events.AdCompleteEvent;
import com.longtailvideo.jwplayer.events.AdImpressionEvent;
import com.longtailvideo.jwplayer.events.AdPauseEvent;
import com.longtailvideo.jwplayer.events.AdPlayEvent;
import com.longtailvideo.jwplayer.events.AdRequestEvent;
import com.longtailvideo.jwplayer.events.CompleteEvent;
import com.longtailvideo.jwplayer.events.ErrorEvent;
import com.longtailvideo.jwplayer.events.FirstFrameEvent;
import com.longtailvideo.jwplayer.events.FullscreenEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.ReadyEvent;
import com.longtailvideo.jwplayer.events.SetupErrorEvent;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandler;
import com.longtailvideo.jwplayer.media.ads.AdBreak;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class JWPlayerView extends FrameLayout {
    private final Map<Class<?>, List<Object>> listeners = new HashMap<>();
    private final List<View> friendlyAdObstructions = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = this::finishCurrent;
    private PlayerConfig config;
    private List<PlaylistItem> playlist;
    private PlayerState state = PlayerState.IDLE;
    private AdBreak preroll;
    private AdBreak playingAd;
    private boolean controls;
    private boolean mute;
    private boolean fullscreen;
    private FullscreenHandler fullscreenHandler;
    private int currentCaptions;

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(PlayerConfig config) {
        this.config = config;
        mute = config.getMute();
        load(config.getPlaylist());
    }

    /** Replaces the playlist and starts its first item again (at once when autostart is set). */
    public void load(List<PlaylistItem> items) {
        handler.removeCallbacks(finish);
        playlist = items;
        state = PlayerState.IDLE;
        playingAd = null;
        preroll = null;
        if (items == null || items.isEmpty()) {
            fire(VideoPlayerEvents.OnSetupErrorListener.class, l -> l.onSetupError(new SetupErrorEvent()));
            return;
        }
        List<AdBreak> breaks = items.get(0).getAdSchedule();
        if (breaks != null) {
            for (AdBreak b : breaks) {
                if ("pre".equals(b.getOffset())) preroll = b;
            }
        }
        fire(VideoPlayerEvents.OnReadyListener.class, l -> l.onReady(new ReadyEvent()));
        if (config != null && config.getAutostart()) play();
    }

    public void play() {
        if (playlist == null || playlist.isEmpty() || state == PlayerState.PLAYING) return;
        PlayerState old = state;
        state = PlayerState.PLAYING;
        if (old != PlayerState.PAUSED && preroll != null) {
            playingAd = preroll;
            preroll = null;
            fire(AdvertisingEvents.OnAdRequestListener.class, l -> l.onAdRequest(new AdRequestEvent()));
            fire(AdvertisingEvents.OnAdImpressionListener.class, l -> l.onAdImpression(new AdImpressionEvent()));
        }
        if (playingAd != null) {
            fire(AdvertisingEvents.OnAdPlayListener.class, l -> l.onAdPlay(new AdPlayEvent(old)));
        } else if (!startContent(old)) {
            return;
        }
        handler.post(finish);
    }

    private boolean startContent(PlayerState old) {
        String file = playlist.get(0).getFile();
        if (file == null || file.isEmpty()) {
            state = PlayerState.IDLE;
            fire(VideoPlayerEvents.OnErrorListener.class, l -> l.onError(new ErrorEvent()));
            return false;
        }
        fire(VideoPlayerEvents.OnPlayListener.class, l -> l.onPlay(new PlayEvent()));
        if (old != PlayerState.PAUSED) {
            fire(VideoPlayerEvents.OnFirstFrameListener.class, l -> l.onFirstFrame(new FirstFrameEvent()));
        }
        return true;
    }

    private void finishCurrent() {
        if (state != PlayerState.PLAYING) return;
        if (playingAd != null) {
            AdBreak ad = playingAd;
            playingAd = null;
            fire(AdvertisingEvents.OnAdCompleteListener.class,
                    l -> l.onAdComplete(new AdCompleteEvent(ad.getSource(), "video", ad.getTag().get(0))));
            if (startContent(PlayerState.IDLE)) handler.post(finish);
            return;
        }
        state = PlayerState.COMPLETE;
        fire(VideoPlayerEvents.OnCompleteListener.class, l -> l.onComplete(new CompleteEvent()));
    }

    public void pause() {
        if (state != PlayerState.PLAYING) return;
        handler.removeCallbacks(finish);
        state = PlayerState.PAUSED;
        if (playingAd != null) {
            fire(AdvertisingEvents.OnAdPauseListener.class, l -> l.onAdPause(new AdPauseEvent()));
        } else {
            fire(VideoPlayerEvents.OnPauseListener.class, l -> l.onPause(new PauseEvent(PlayerState.PLAYING)));
        }
    }

    public PlayerState getState() {
        return state;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setControls(boolean controls) {
        this.controls = controls;
    }

    public boolean getMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public int getCurrentCaptions() {
        return currentCaptions;
    }

    public void setCurrentCaptions(int index) {
        currentCaptions = index;
    }

    public boolean getFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(boolean fullscreen, boolean allowRotation) {
        if (this.fullscreen == fullscreen) return;
        this.fullscreen = fullscreen;
        if (fullscreenHandler != null) {
            if (fullscreen) fullscreenHandler.onFullscreenRequested();
            else fullscreenHandler.onFullscreenExitRequested();
        }
        fire(VideoPlayerEvents.OnFullscreenListener.class, l -> l.onFullscreen(new FullscreenEvent(fullscreen)));
    }

    public void setFullscreenHandler(FullscreenHandler handler) {
        fullscreenHandler = handler;
    }

    public List<View> getJwFriendlyAdObstructions() {
        return friendlyAdObstructions;
    }

    // The stand-in draws no video surface.
    public void destroySurface() {
    }

    public void initializeSurface() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
        pause();
    }

    public void onStop() {
    }

    public void onDestroy() {
        handler.removeCallbacks(finish);
        state = PlayerState.IDLE;
    }

    public void addOnReadyListener(VideoPlayerEvents.OnReadyListener l) { on(VideoPlayerEvents.OnReadyListener.class, l); }
    public void removeOnReadyListener(VideoPlayerEvents.OnReadyListener l) { off(VideoPlayerEvents.OnReadyListener.class, l); }
    public void addOnPlayListener(VideoPlayerEvents.OnPlayListener l) { on(VideoPlayerEvents.OnPlayListener.class, l); }
    public void removeOnPlayListener(VideoPlayerEvents.OnPlayListener l) { off(VideoPlayerEvents.OnPlayListener.class, l); }
    public void addOnPauseListener(VideoPlayerEvents.OnPauseListener l) { on(VideoPlayerEvents.OnPauseListener.class, l); }
    public void removeOnPauseListener(VideoPlayerEvents.OnPauseListener l) { off(VideoPlayerEvents.OnPauseListener.class, l); }
    public void addOnCompleteListener(VideoPlayerEvents.OnCompleteListener l) { on(VideoPlayerEvents.OnCompleteListener.class, l); }
    public void removeOnCompleteListener(VideoPlayerEvents.OnCompleteListener l) { off(VideoPlayerEvents.OnCompleteListener.class, l); }
    public void addOnErrorListener(VideoPlayerEvents.OnErrorListener l) { on(VideoPlayerEvents.OnErrorListener.class, l); }
    public void removeOnErrorListener(VideoPlayerEvents.OnErrorListener l) { off(VideoPlayerEvents.OnErrorListener.class, l); }
    public void addOnSetupErrorListener(VideoPlayerEvents.OnSetupErrorListener l) { on(VideoPlayerEvents.OnSetupErrorListener.class, l); }
    public void removeOnSetupErrorListener(VideoPlayerEvents.OnSetupErrorListener l) { off(VideoPlayerEvents.OnSetupErrorListener.class, l); }
    public void addOnTimeListener(VideoPlayerEvents.OnTimeListener l) { on(VideoPlayerEvents.OnTimeListener.class, l); }
    public void removeOnTimeListener(VideoPlayerEvents.OnTimeListener l) { off(VideoPlayerEvents.OnTimeListener.class, l); }
    public void addOnSeekedListener(VideoPlayerEvents.OnSeekedListener l) { on(VideoPlayerEvents.OnSeekedListener.class, l); }
    public void removeOnSeekedListener(VideoPlayerEvents.OnSeekedListener l) { off(VideoPlayerEvents.OnSeekedListener.class, l); }
    public void addOnFirstFrameListener(VideoPlayerEvents.OnFirstFrameListener l) { on(VideoPlayerEvents.OnFirstFrameListener.class, l); }
    public void removeOnFirstFrameListener(VideoPlayerEvents.OnFirstFrameListener l) { off(VideoPlayerEvents.OnFirstFrameListener.class, l); }
    public void addOnFullscreenListener(VideoPlayerEvents.OnFullscreenListener l) { on(VideoPlayerEvents.OnFullscreenListener.class, l); }
    public void addOnAdRequestListener(AdvertisingEvents.OnAdRequestListener l) { on(AdvertisingEvents.OnAdRequestListener.class, l); }
    public void removeOnAdRequestListener(AdvertisingEvents.OnAdRequestListener l) { off(AdvertisingEvents.OnAdRequestListener.class, l); }
    public void addOnAdPlayListener(AdvertisingEvents.OnAdPlayListener l) { on(AdvertisingEvents.OnAdPlayListener.class, l); }
    public void removeOnAdPlayListener(AdvertisingEvents.OnAdPlayListener l) { off(AdvertisingEvents.OnAdPlayListener.class, l); }
    public void addOnAdPauseListener(AdvertisingEvents.OnAdPauseListener l) { on(AdvertisingEvents.OnAdPauseListener.class, l); }
    public void removeOnAdPauseListener(AdvertisingEvents.OnAdPauseListener l) { off(AdvertisingEvents.OnAdPauseListener.class, l); }
    public void addOnAdCompleteListener(AdvertisingEvents.OnAdCompleteListener l) { on(AdvertisingEvents.OnAdCompleteListener.class, l); }
    public void removeOnAdCompleteListener(AdvertisingEvents.OnAdCompleteListener l) { off(AdvertisingEvents.OnAdCompleteListener.class, l); }
    public void addOnAdSkippedListener(AdvertisingEvents.OnAdSkippedListener l) { on(AdvertisingEvents.OnAdSkippedListener.class, l); }
    public void removeOnAdSkippedListener(AdvertisingEvents.OnAdSkippedListener l) { off(AdvertisingEvents.OnAdSkippedListener.class, l); }
    public void addOnAdImpressionListener(AdvertisingEvents.OnAdImpressionListener l) { on(AdvertisingEvents.OnAdImpressionListener.class, l); }
    public void removeOnAdImpressionListener(AdvertisingEvents.OnAdImpressionListener l) { off(AdvertisingEvents.OnAdImpressionListener.class, l); }
    public void addOnAdClickListener(AdvertisingEvents.OnAdClickListener l) { on(AdvertisingEvents.OnAdClickListener.class, l); }
    public void removeOnAdClickListener(AdvertisingEvents.OnAdClickListener l) { off(AdvertisingEvents.OnAdClickListener.class, l); }

    private void on(Class<?> type, Object listener) {
        List<Object> list = listeners.get(type);
        if (list == null) listeners.put(type, list = new ArrayList<>());
        list.add(listener);
    }

    private void off(Class<?> type, Object listener) {
        List<Object> list = listeners.get(type);
        if (list != null) list.remove(listener);
    }

    /** Calls every listener of the type; a listener may remove itself while it is called. */
    private <T> void fire(Class<T> type, Consumer<T> call) {
        List<Object> list = listeners.get(type);
        if (list == null) return;
        for (Object listener : new ArrayList<>(list)) call.accept(type.cast(listener));
    }
}
