/*
 * Drives an on-player ad control panel and an ad-load timeout for a JWPlayer view. attach keeps a
 * weak reference to the player and, whenever the player is non-null, wires the mute and play
 * buttons. It registers for the seven ad events only when the player has a WebView child. An ad
 * request posts a delayed skip script, and an ad that starts playing cancels it. Completion or
 * skip hides the panel, unmutes the player and notifies the listener, and detach unregisters the
 * events and drops the player reference.
 */
package ch.valneza.unitystory.ui.video.handlers

import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import ch.valneza.unity.sdk.model.data.firebase.VideoConfig
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beInvisibleIf
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unitystory.R
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.PlayerState
import com.longtailvideo.jwplayer.events.AdClickEvent
import com.longtailvideo.jwplayer.events.AdCompleteEvent
import com.longtailvideo.jwplayer.events.AdImpressionEvent
import com.longtailvideo.jwplayer.events.AdPauseEvent
import com.longtailvideo.jwplayer.events.AdPlayEvent
import com.longtailvideo.jwplayer.events.AdRequestEvent
import com.longtailvideo.jwplayer.events.AdSkippedEvent
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents
import java.lang.ref.WeakReference

class AdHandler(
        private val adButtonLayout: View?,
        private val videoConfig: VideoConfig?,
        private var onAdChangeListener: OnAdChangeListener? = null
) : Handler(),
    PlayerHandler,
    AdvertisingEvents.OnAdPlayListener,
    AdvertisingEvents.OnAdPauseListener,
    AdvertisingEvents.OnAdCompleteListener,
    AdvertisingEvents.OnAdRequestListener,
    AdvertisingEvents.OnAdSkippedListener,
    AdvertisingEvents.OnAdImpressionListener,
    AdvertisingEvents.OnAdClickListener {

    /**
     * Weak, so this handler never keeps the view alive. Every use goes through get() and does
     * nothing once the view is collected or detach clears it.
     */
    private var refPlayerView: WeakReference<JWPlayerView>? = null

    private var isAdPaused = false
    private var mRefWebView: WeakReference<WebView>? = null
    private var isVideoAdPlaying = false

    /**
     * onAdRequest posts this with an AD_LOAD_TIMEOUT ms delay, and onAdPlay cancels it. If it
     * runs, no ad started in time, so it loads the skip script unless the player already reports
     * PLAYING. It does nothing if either weak reference is empty.
     */
    private val mSkipAdRunnable = Runnable {
        mRefWebView?.get()?.run {
            if (refPlayerView?.get() != null && refPlayerView?.get()?.state != PlayerState.PLAYING) {
                loadUrl(JS_SKIP_AD)
            }
        }
    }

    override fun attach(playerView: JWPlayerView?) {
        this.refPlayerView = WeakReference(playerView)
        playerView?.also {
            // The ad listeners, and with them the timeout and the panel visibility updates, are
            // registered only when a WebView exists to receive the skip script.
            if (getWebView(it)) {
                addSkipAdLoadingTimeout()
            }
            addAdButtonsPanel(it)
        }
    }

    private fun addAdButtonsPanel(playerView: JWPlayerView) {
        playerView.jwFriendlyAdObstructions?.add(adButtonLayout)

        val adMuteBtn = adButtonLayout?.findViewById<ImageView>(R.id.usivpAdMute)
        adMuteBtn?.setOnClickListener {
            // Reads the current mute state (false if the player is gone) and shows the icon for
            // the state being switched to. For example, unmuted shows the mute icon and then sets
            // mute to true. Exceptions from setting mute are swallowed.
            val isMuted = refPlayerView?.get()?.mute ?: false

            if (!isMuted) {
                adMuteBtn.setImageResource(R.drawable.ic_unity_jw_mute)
            } else {
                adMuteBtn.setImageResource(R.drawable.ic_unity_jw_volume)
            }
            try {
                refPlayerView?.get()?.mute = !isMuted
            } catch (_: Exception) {}
        }

        val adPlayBtn = adButtonLayout?.findViewById<ImageView>(R.id.usivpAdPlayButton)
        adPlayBtn?.setOnClickListener {
            if (!isAdPaused) {
                refPlayerView?.get()?.pause()
            } else {
                refPlayerView?.get()?.play()
            }
        }

        // True unless jwAdClient is exactly "vast" (case-sensitive); a null config or client also
        // gives true. When it is false, the play button is made invisible.
        val hidePlayBtnForVpaidAds = !videoConfig?.jwAdClient.equals("vast", ignoreCase = false)
        adPlayBtn?.beInvisibleIf(!hidePlayBtnForVpaidAds)

        if (!hidePlayBtnForVpaidAds) {
            // the play button is hidden here, so the panel gets its own bottom padding
            adButtonLayout?.run {
                // 14 dp in pixels, so density 2.0 gives 28 px, truncated by toInt.
                val pBottom = 14 * playerView.context.resources.displayMetrics.density
                setPadding(paddingLeft, paddingTop, paddingRight, pBottom.toInt())
            }
        }
    }

    /**
     * Shows the play icon while paused and the pause icon while playing, matching the action a tap
     * triggers.
     */
    private fun updatePlayState(isPaused: Boolean) {
        val playIcon = adButtonLayout?.findViewById<ImageView>(R.id.usivpAdPlayButton)
        if (isPaused) {
            playIcon?.setImageResource(R.drawable.ic_unity_jw_play)
        } else {
            playIcon?.setImageResource(R.drawable.ic_unity_jw_pause)
        }
    }

    /**
     * Unregisters the listeners that addSkipAdLoadingTimeout added, then clears the reference. A
     * skip runnable still pending afterwards finds no player and does nothing.
     */
    override fun detach() {
        refPlayerView?.get()?.run {
            removeOnAdRequestListener(this@AdHandler)
            removeOnAdPlayListener(this@AdHandler)
            removeOnAdPauseListener(this@AdHandler)
            removeOnAdCompleteListener(this@AdHandler)
            removeOnAdSkippedListener(this@AdHandler)
            removeOnAdImpressionListener(this@AdHandler)
            removeOnAdClickListener(this@AdHandler)
        }
        refPlayerView?.clear()
    }

    private fun addSkipAdLoadingTimeout() {
        refPlayerView?.get()?.run {
            addOnAdRequestListener(this@AdHandler)
            addOnAdPlayListener(this@AdHandler)
            addOnAdPauseListener(this@AdHandler)
            addOnAdCompleteListener(this@AdHandler)
            addOnAdSkippedListener(this@AdHandler)
            addOnAdImpressionListener(this@AdHandler)
            addOnAdClickListener(this@AdHandler)
        }
    }

    override fun onAdRequest(adRequestEvent: AdRequestEvent) {
        postDelayed(mSkipAdRunnable, AD_LOAD_TIMEOUT.toLong())
        onAdChangeListener?.onAdRequest()
    }

    override fun onAdPause(adPauseEvent: AdPauseEvent?) {
        isAdPaused = true
        updatePlayState(true)
    }

    override fun onAdPlay(adPlayEvent: AdPlayEvent) {
        isVideoAdPlaying = true
        adButtonLayout?.beVisible()

        isAdPaused = false
        updatePlayState(false)

        // Removes every pending callback and message on this Handler, including the skip runnable,
        // because the ad has started.
        removeCallbacksAndMessages(null)
    }

    override fun onAdComplete(adCompleteEvent: AdCompleteEvent) = onAdClosed()

    override fun onAdSkipped(adSkippedEvent: AdSkippedEvent) = onAdClosed()

    override fun onAdClick(adClickEvent: AdClickEvent) {
    }

    override fun onAdImpression(adImpressionEvent: AdImpressionEvent) {
    }

    /**
     * Shared by completion and skip. It resets pause state, hides the panel, unmutes the player
     * while ignoring any exception, and tells the listener.
     */
    private fun onAdClosed() {
        isAdPaused = false
        adButtonLayout?.beGone()

        try {
            refPlayerView?.get()?.mute = false
        } catch (e: Exception) { }

        isVideoAdPlaying = false
        onAdChangeListener?.onAdClosed()
    }

    /**
     * Scans only direct children in index order and keeps the first WebView. Returns whether one
     * was found.
     */
    private fun getWebView(player: JWPlayerView): Boolean {
        val count = player.childCount
        for (i in 0 until count) {
            val item = player.getChildAt(i)
            if (item is WebView) {
                mRefWebView = WeakReference(player.getChildAt(i) as WebView)
                return true
            }
        }
        return false
    }

    interface OnAdChangeListener {
        fun onAdRequest()
        fun onAdClosed()
    }

    companion object	{
        private const val AD_LOAD_TIMEOUT = 5000
        private const val JS_SKIP_AD = "javascript:(function(){jwplayer().skipAd();})()"
    }
}
