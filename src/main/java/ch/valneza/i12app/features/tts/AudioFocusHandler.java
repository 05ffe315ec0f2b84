/*
 * Tracks whether the app holds Android audio focus for music playback and reports changes to one
 * optional listener. Callers request and release focus through tryToGetAudioFocus and
 * giveUpAudioFocus, while the platform calls onAudioFocusChange. All three update the shared
 * mAudioFocus field, which holds one of three int states.
 */
package ch.valneza.i12app.features.tts;

import android.content.Context;
import android.media.AudioManager;

import timber.log.Timber;

public class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    /**
     * These are the values the listener receives, not the platform's focus-change codes.
     */
    public static final int AUDIO_NO_FOCUS_NO_DUCK = 0;
    public static final int AUDIO_NO_FOCUS_CAN_DUCK = 1;
    public static final int AUDIO_FOCUSED = 2;

    // Indicates the state our service:
    public int mAudioFocus = AUDIO_NO_FOCUS_NO_DUCK;

    // The Android audio manager:
    private AudioManager mAudioManager;

    public interface OnAudioFocusChangeListener {
        void onAudioFocusChange(int focus);
    }

    private OnAudioFocusChangeListener mOnAudioFocusChangeListener;

    public AudioFocusHandler(Context ctx, OnAudioFocusChangeListener onAudioFocusChangeListener) {
        // Uses the application context, so the handler never stores the context it was given.
        mAudioManager = (AudioManager) ctx.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mOnAudioFocusChangeListener = onAudioFocusChangeListener;
    }

    public AudioManager getAudioManager() {
        return mAudioManager;
    }

    public void tryToGetAudioFocus() {
        try {
            // Skips the request when focus is already held; a denied request leaves the state
            // unchanged.
            if (mAudioFocus != AUDIO_FOCUSED) {
                int result = mAudioManager.requestAudioFocus(this,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    mAudioFocus = AUDIO_FOCUSED;
                }
            }
        } catch (Throwable throwable) {
            // Any failure, errors included, is logged and swallowed, so the state stays as it was.
            Timber.e(throwable);
        }
    }

    public void giveUpAudioFocus() {
        try {
            // Short-circuit: abandonAudioFocus is only called while focused, and the state resets
            // only if the platform grants the release.
            if (mAudioFocus == AUDIO_FOCUSED
                    && mAudioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
                mAudioFocus = AUDIO_NO_FOCUS_NO_DUCK;
        } catch (Throwable throwable) {
            Timber.e(throwable);
        }
    }

    /**
     * Codes other than gain and the three loss kinds are ignored and not forwarded.
     */
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // gained audio focus
            mAudioFocus = AUDIO_FOCUSED;
            if (mOnAudioFocusChangeListener != null)
                mOnAudioFocusChangeListener.onAudioFocusChange(AUDIO_FOCUSED);
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS
                || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            // lost audio focus
            mAudioFocus = focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ?
                    AUDIO_NO_FOCUS_CAN_DUCK : AUDIO_NO_FOCUS_NO_DUCK;
            if (mOnAudioFocusChangeListener != null)
                mOnAudioFocusChangeListener.onAudioFocusChange(mAudioFocus);
        }
    }
}
