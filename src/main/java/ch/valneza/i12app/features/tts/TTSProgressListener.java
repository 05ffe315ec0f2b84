/*
 * Turns the engine's per-chunk utterance progress into whole-text events for a TtsCallback,
 * delivered on the main thread through an inner Handler bound to the main looper. Utterance IDs
 * are chunk indices as strings, so start is reported for "0" and done only for the last index of
 * mChunks, which the speaker fills before queueing speech. The handler also runs a delayed check
 * that warns when speech has not started, and a flag lets a stop suppress the final done report.
 */
package ch.valneza.i12app.features.tts;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.UtteranceProgressListener;
import android.widget.Toast;

import ch.valneza.i12app.R;
import ch.valneza.i12app.misc.helpers.L;

import java.util.List;

/**
 * The callback when text to speech state changes
 */
class TTSProgressListener extends UtteranceProgressListener {

    /**
     * Posts every observer call to the main looper, so TtsCallback methods run on the main thread
     * rather than on the thread that delivers engine progress.
     */
    private final TtsCallbackHandler mCallbackHandler;

    /**
     * Set on a chunk start and not reset in this class; read by isPlaying and by the three-second
     * start check.
     */
    private boolean mIsTextToSpeechStarted = false;

    /**
     * Chunk texts of the current speech, assigned by TTSSpeaker.startSpeech before any chunk is
     * queued; only its size is read here, to find the last utterance ID.
     */
    List<String> mChunks;

    TTSProgressListener(TtsCallback callback) {
        mCallbackHandler = new TtsCallbackHandler(Looper.getMainLooper(), callback);
    }

    @Override
    public void onStart(String utteranceId) {
        mIsTextToSpeechStarted = true;
        // notify the observer only on the first part of utterance
        if ("0".equals(utteranceId)) {
            mCallbackHandler.onStart();
        }
    }

    @Override
    public void onDone(String utteranceId) {
        // notify the observer only when the last part of utterance has completed
        if (("" + (mChunks.size() - 1)).equals(utteranceId)) {
            mCallbackHandler.onDone();
        }
    }

    @Override
    public void onError(String utteranceId) {
        L.e("Text to speech failed for utteranceId = " + utteranceId);
        // A failure of any chunk is reported, not only the first or last.
        mCallbackHandler.onError();
    }

    private class TtsCallbackHandler extends Handler {

        private TtsCallback mCallback;
        /**
         * Cleared by TTSSpeaker.stopSpeech so that the done of an interrupted run does not report
         * onDone and onStop again after stopSpeech has already called onStop.
         */
        private boolean mCallbackEnabled;
        private Runnable checkStart;

        TtsCallbackHandler(Looper looper, TtsCallback callback) {
            super(looper);
            this.mCallback = callback;
            this.mCallbackEnabled = true;
        }

        /**
         * Cancels the pending start check, if one was scheduled; toggle calls this before every
         * start or stop so an earlier check does not fire.
         */
        public void removeCallbacks() {
            if (checkStart != null) {
                removeCallbacks(checkStart);
            }
        }

        void onStart() {
            post(mCallback::onStart);
        }

        void onDone() {
            // The flag is read when the posted task runs, not when onDone arrives, so a stop that
            // happens in between still suppresses the report.
            post(() -> {
                if (mCallbackEnabled) {
                    mCallback.onDone();
                    mCallback.onStop();
                }
            });
        }

        public void onError() {
            // Cancels the start check both now and inside the posted task, so no download warning
            // follows the error.
            removeCallbacks();
            mCallbackHandler.post(() -> {
                removeCallbacks();
                mCallback.onError();
            });
        }

        void addCheckStartedRunnable(final Activity activity) {
            // Shows the language-download warning if, 3 * 1000 ms after being posted, no utterance
            // has started.
            checkStart = () -> {
                if (!mIsTextToSpeechStarted) {
                    Toast.makeText(activity, activity.getString(R.string.ErrorTTSDownloading), Toast.LENGTH_SHORT).show();
                }
            };
            postDelayed(checkStart, 3 * 1000);
        }
    }

    void addCheckStartedRunnable(final Activity activity) {
        mCallbackHandler.addCheckStartedRunnable(activity);
    }

    boolean isIsTextToSpeechStarted() {
        return mIsTextToSpeechStarted;
    }

    void setCallbackEnabled(boolean enable) {
        mCallbackHandler.mCallbackEnabled = enable;
    }

    public void removeCallbacks() {
        mCallbackHandler.removeCallbacks();
    }
}
