/*
 * Manages audio focus and media-stream volume while speech plays, and forwards volume and focus
 * events to a TtsCallback. registerReceiver requests focus and listens for volume-change
 * broadcasts on the activity, and unregisterReceiver undoes both, so the two are paired around
 * each speech run. Volume is read and set on STREAM_MUSIC through the AudioManager held by
 * AudioFocusHandler.
 */
package ch.valneza.i12app.features.tts;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

class VolumeHandler implements AudioFocusHandler.OnAudioFocusChangeListener {

    /**
     * One receiver instance is reused, so the object later passed to unregisterReceiver is the one
     * that was registered.
     */
    private final VolumeChangeReceiver mVolumeChangeReceiver = new VolumeChangeReceiver();
    private AudioFocusHandler mAudioFocusHandler;
    private final TtsCallback mCallback;

    VolumeHandler(Context context, TtsCallback callback) {
        this.mCallback = callback;
        this.mAudioFocusHandler = new AudioFocusHandler(context, this);
    }

    public boolean registerReceiver(Activity activity) {
        mAudioFocusHandler.tryToGetAudioFocus();
        activity.registerReceiver(mVolumeChangeReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
        return true;
    }

    public void unregisterReceiver(Activity activity) {
        try {
            // Failures are swallowed, e.g. when the receiver was never registered, and focus is
            // given up regardless.
            activity.unregisterReceiver(mVolumeChangeReceiver);
        } catch (Throwable e) {

        }
        mAudioFocusHandler.giveUpAudioFocus();
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        int change = focusChange;

        // Only the focus-change values 0 and 1 are forwarded as a loss; all others are ignored.
        if (change == 0 || change == 1) {
            if (mCallback != null) {
                mCallback.onAudioFocusLoss();
            }
        }
    }

    int getVolume() {
        float max = mAudioFocusHandler.getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Scales the stream index to 0..100 with truncation: index 7 of maximum 15 gives 7 × 6.67
        // ≈ 46.
        int volumePercent = (int) (mAudioFocusHandler.getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC) * (100f / max));
        return volumePercent;
    }

    void setVolume(float percent) {
        int max = mAudioFocusHandler.getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Takes a fraction of the maximum, not a 0..100 value: 0.5 with maximum 15 gives index 7
        // after truncation; flag 0 shows no system volume UI.
        mAudioFocusHandler.getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, (int) (max * percent), 0);
    }

    void volumeUp() {
        // Moves the volume one step; flag 0 shows no system volume UI.
        mAudioFocusHandler.getAudioManager().adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
    }

    void volumeDown() {
        mAudioFocusHandler.getAudioManager().adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
    }


    public class VolumeChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reports only while a callback exists and only for the volume-change action.
            if (mCallback != null && "android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
                mCallback.onVolumeChanged();
            }
        }
    }
}
