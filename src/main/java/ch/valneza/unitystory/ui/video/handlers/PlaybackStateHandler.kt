/*
 * Ties the playback events of a JWPlayer view to wake-lock updates, audio focus and a single retry
 * on error. attach stores the player, creates the AudioFocusHandler and registers five listeners.
 * The event handlers use the lateinit audio focus handler, so attach must run first. Play takes
 * focus, pause and complete release it, and focus changes pause or resume the player in turn.
 */
package ch.valneza.unitystory.ui.video.handlers

import ch.valneza.unity.domain.misc.audio.AudioFocusHandler
import ch.valneza.unitystory.R
import ch.valneza.unitystory.ui.video.extensions.retryWithFallback
import ch.valneza.unitystory.ui.video.extensions.updateWakeLock
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.PlayerState
import com.longtailvideo.jwplayer.events.CompleteEvent
import com.longtailvideo.jwplayer.events.ErrorEvent
import com.longtailvideo.jwplayer.events.PauseEvent
import com.longtailvideo.jwplayer.events.PlayEvent
import com.longtailvideo.jwplayer.events.SetupErrorEvent
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents

class PlaybackStateHandler :
    PlayerHandler,
    AudioFocusHandler.OnAudioFocusChangeListener,
    VideoPlayerEvents.OnPlayListener,
    VideoPlayerEvents.OnPauseListener,
    VideoPlayerEvents.OnCompleteListener,
    VideoPlayerEvents.OnErrorListener,
    VideoPlayerEvents.OnSetupErrorListener {

    private var playerView: JWPlayerView? = null
    /**
     * Allows one fallback retry per playback. handleError clears it before retrying, and
     * onComplete sets it again.
     */
    private var shouldRetryOnFail = true

    /**
     * Created in attach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var audioFocusHandler: AudioFocusHandler

    override fun attach(playerView: JWPlayerView?) {
        this.playerView = playerView
        playerView?.run {
            audioFocusHandler = AudioFocusHandler(context, this@PlaybackStateHandler)
            addOnPlayListener(this@PlaybackStateHandler)
            addOnPauseListener(this@PlaybackStateHandler)
            addOnCompleteListener(this@PlaybackStateHandler)
            addOnErrorListener(this@PlaybackStateHandler)
            addOnSetupErrorListener(this@PlaybackStateHandler)
        }
    }

    /**
     * Removes the five listeners added in attach; the player reference itself is kept.
     */
    override fun detach() {
        playerView?.run {
            removeOnPlayListener(this@PlaybackStateHandler)
            removeOnPauseListener(this@PlaybackStateHandler)
            removeOnCompleteListener(this@PlaybackStateHandler)
            removeOnErrorListener(this@PlaybackStateHandler)
            removeOnSetupErrorListener(this@PlaybackStateHandler)
        }
    }

    override fun onPlay(event: PlayEvent) {
        playerView.updateWakeLock(isAdLoaded = true)
        audioFocusHandler.tryToGetAudioFocus()
    }

    override fun onPause(event: PauseEvent) {
        playerView.updateWakeLock(isAdLoaded = false)
        audioFocusHandler.giveUpAudioFocus()
    }

    override fun onComplete(event: CompleteEvent) {
        playerView.updateWakeLock(isAdLoaded = false)
        // Re-arms the retry so the next playback can fall back once more.
        shouldRetryOnFail = true
        audioFocusHandler.giveUpAudioFocus()
    }

    override fun onError(errorEvent: ErrorEvent) = handleError()

    override fun onSetupError(setupErrorEvent: SetupErrorEvent?) = handleError()

    /**
     * Example: on the first error with the fallback URL tag set, it retries and the flag becomes
     * false. On a second error before completion, only the wake lock is updated. Without the tag,
     * no retry is attempted.
     */
    private fun handleError() {
        if (shouldRetryOnFail && playerView?.getTag(R.id.jwPlayerFallbackUrl) != null) {
            shouldRetryOnFail = false
            playerView.retryWithFallback()
        } else {
            playerView.updateWakeLock(isAdLoaded = false)
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // A focus change value of 2 resumes a player that is PAUSED. Any other value pauses one
        // that is PLAYING, and other player states are left alone.
        when (focusChange) {
            2 -> {
                if (playerView?.state == PlayerState.PAUSED) {
                    playerView?.play()
                }
            }
            else -> {
                if (playerView?.state == PlayerState.PLAYING) {
                    playerView?.pause()
                }
            }
        }
    }
}
