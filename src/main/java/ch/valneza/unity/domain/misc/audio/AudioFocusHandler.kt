/*
 * Tracks whether the app holds audio focus for music playback, keeping one of the three companion
 * constants in mAudioFocus. Callers request or release focus through the two public methods. The
 * platform later reports changes back through onAudioFocusChange on this same object, which
 * updates the state and forwards it to the optional listener. The listener receives the companion
 * constants, not AudioManager's codes.
 */
package ch.valneza.unity.domain.misc.audio

import android.content.Context
import android.media.AudioManager

class AudioFocusHandler(ctx: Context, private val mOnAudioFocusChangeListener: OnAudioFocusChangeListener?) :
    AudioManager.OnAudioFocusChangeListener {

    private val audioManager: AudioManager
    /**
     * Starts unfocused. It is publicly writable, so it matches the platform only while it is
     * changed through the methods below.
     */
    var mAudioFocus = AUDIO_NO_FOCUS_NO_DUCK

    init {
        audioManager = ctx.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    // Request audio focus and updates mAudioFocus value
    fun tryToGetAudioFocus() {
        try {
            // Skips the request when already focused. Any result other than granted leaves the
            // state unchanged, and any Throwable is printed and swallowed.
            if (mAudioFocus != AUDIO_FOCUSED && audioManager.requestAudioFocus(
                    this,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
                ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            ) {
                mAudioFocus = AUDIO_FOCUSED
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    // Give up audio focus and updates mAudioFocus value
    fun giveUpAudioFocus() {
        try {
            // Abandons focus only when focused, and resets the state only when the platform
            // confirms.
            if (mAudioFocus == AUDIO_FOCUSED && audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                mAudioFocus = AUDIO_NO_FOCUS_NO_DUCK
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Codes not matched here fall through and change nothing.
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                mAudioFocus = AUDIO_FOCUSED
                if (mOnAudioFocusChangeListener != null)
                    mOnAudioFocusChangeListener.onAudioFocusChange(
                        AUDIO_FOCUSED
                    )
            }
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
            -> {
                // Permanent and transient losses both become no-duck; only the can-duck loss
                // allows ducking.
                mAudioFocus = if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) AUDIO_NO_FOCUS_CAN_DUCK else AUDIO_NO_FOCUS_NO_DUCK
                if (mOnAudioFocusChangeListener != null)
                    mOnAudioFocusChangeListener.onAudioFocusChange(
                        mAudioFocus
                    )
            }
        }
    }

    interface OnAudioFocusChangeListener {
        fun onAudioFocusChange(focusChange: Int)
    }

    companion object {
        const val AUDIO_NO_FOCUS_NO_DUCK = 0
        const val AUDIO_NO_FOCUS_CAN_DUCK = 1
        const val AUDIO_FOCUSED = 2
    }
}
