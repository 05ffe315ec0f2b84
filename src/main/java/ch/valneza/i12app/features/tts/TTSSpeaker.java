/*
 * Process-wide singleton that owns one TextToSpeech engine and speaks a Feed's text in German.
 * Callers bind a TtsCallback, which also creates the VolumeHandler and the TTSProgressListener,
 * then call toggle to start or stop, and unbind to detach. Engine initialisation is asynchronous,
 * so its status is stored and reported by whichever of onInit or bind runs later. Speaking splits
 * the text into chunks queued with index utterance IDs, which the listener uses to report start
 * and done once per text.
 */
package ch.valneza.i12app.features.tts;

import android.app.Activity;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.misc.helpers.L;

import java.util.HashMap;
import java.util.Locale;

public class TTSSpeaker implements TextToSpeech.OnInitListener {

    private boolean mIsTextToSpeechReady = false;
    private TtsCallback mCallback;
    private TTSProgressListener mTTSProgressListener;
    private VolumeHandler mVolumeHandler;
    private final TextToSpeech mTextToSpeech;
    /**
     * Created once by newInstance with the application context and reused by later calls, so each
     * bind replaces the callback on the shared engine.
     */
    private static TTSSpeaker instance;
    /**
     * Engine status from onInit; meaningful only once mInitDone is true.
     */
    private int mInitStatus;
    private boolean mInitDone = false;

    private TTSSpeaker(Context application) {
        // The engine reports readiness to onInit later, asynchronously.
        mTextToSpeech = new TextToSpeech(application, this);
    }

    public static TTSSpeaker newInstance() {
        if (instance == null) {
            instance = new TTSSpeaker(TwelveAppApplication.get());
        }
        return instance;
    }


    /**
     * Replaces the callback, volume handler and progress listener; the new listener is registered
     * on the engine so later utterance events reach the new callback.
     */
    public TTSSpeaker bind(Context application, TtsCallback callback) {
        mCallback = callback;
        mVolumeHandler = new VolumeHandler(application, callback);
        mTTSProgressListener = new TTSProgressListener(callback);
        mTextToSpeech.setOnUtteranceProgressListener(mTTSProgressListener);

        // If the engine has already initialised, the stored result reaches the new callback at
        // once; otherwise onInit delivers it.
        fireInitCallback();

        return this;
    }

    public void unbind() {
        if (mTTSProgressListener != null) {
            // Cancels any pending start check before the listener is dropped.
            mTTSProgressListener.removeCallbacks();
            mTTSProgressListener = null;
        }
        mCallback = null;
        mVolumeHandler = null;

        // Detaches the listener from the engine so later progress events are not forwarded.
        mTextToSpeech.setOnUtteranceProgressListener(null);
    }

    @Override
    public void onInit(int status) {
        this.mInitStatus = status;
        this.mInitDone = true;
        if (status == TextToSpeech.SUCCESS) {
            mIsTextToSpeechReady = true;
            try {
                // Language and pitch failures are ignored here; toggle sets the language again
                // before each start and offers the download dialog.
                setLanguage();
                mTextToSpeech.setPitch(1f);
            } catch (Throwable e) {
            }
        } else {
            L.e("TextToSpeech error = " + status);
        }
        // pass the initialisation status to the callback
        fireInitCallback();
    }

    private void fireInitCallback() {
        // Nothing is reported before onInit has run, nor while no callback is bound.
        if (!mInitDone) return;
        if (mInitStatus == TextToSpeech.SUCCESS && mCallback != null) {
            mCallback.onInitSuccess();
        } else if (mCallback != null) {
            mCallback.onInitFail();
        }
    }

    public boolean isReady() {
        return mIsTextToSpeechReady;
    }

    public void toggle(final Activity activity, Feed feedItem) {
        if (feedItem == null || mTextToSpeech == null) {
            L.d("on tts pressed feed " + (feedItem == null) + "" + (mTextToSpeech == null));
            return;
        }

        // Requires a prior bind: the listener created there is used here directly.
        mTTSProgressListener.removeCallbacks();

        // Playing needs both the engine speaking and a chunk having started on this listener;
        // until then a press starts speech, whose first chunk flushes the queue.
        if (isPlaying()) {
            L.d("on tts pressed stop ");
            stopSpeech(activity);
        } else {
            L.d("on tts pressed start");
            // Stops when the German voice data is missing or unsupported; the dialog offering its
            // download has already been shown.
            if (!setLanguage(activity)) return;
            // Scheduled before speaking so the three-second check spans the engine's start-up.
            mTTSProgressListener.addCheckStartedRunnable(activity);
            startSpeech(activity, feedItem);
        }
    }

    public boolean isPlaying() {
        return mTextToSpeech.isSpeaking() && mTTSProgressListener.isIsTextToSpeechStarted();
    }


    private int setLanguage() {
        return mTextToSpeech.setLanguage(Locale.GERMAN);
    }


    /**
     * Returns false only for LANG_MISSING_DATA or LANG_NOT_SUPPORTED; any exception counts as
     * success, so speech is still attempted.
     */
    private boolean setLanguage(Activity activity) {
        try {
            int ttsLang = setLanguage();
            if (ttsLang == TextToSpeech.LANG_MISSING_DATA || ttsLang == TextToSpeech.LANG_NOT_SUPPORTED) {
                L.e("Language status for TTS = " + ttsLang);
                TTSUtils.downloadTtsLanguageDialog(activity);
                return false;
            }

        } catch (Throwable e) {
        }
        return true;
    }

    private void startSpeech(Activity activity, Feed feed) {
        // Does nothing before a successful onInit or when the feed yields empty text.
        if (mIsTextToSpeechReady && mTextToSpeech != null) {
            if (feed == null) return;
            String text = TTSUtils.getTtsText(feed);
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // Audio focus is held while speaking; stopSpeech gives it up.
            if (mVolumeHandler != null) {
                mVolumeHandler.registerReceiver(activity);
            }

            // Must be set before queueing, because onDone compares utterance IDs against this
            // list's size.
            mTTSProgressListener.mChunks = TTSUtils.splitTtsText(text);
            for (int i = 0; i < mTTSProgressListener.mChunks.size(); i++) {
                String chunk = mTTSProgressListener.mChunks.get(i);
                // The utterance ID is the chunk index, e.g. "0", "1", "2" for three chunks, which
                // TTSProgressListener uses to tell the first and last chunk.
                HashMap<String, String> params = buildParams("" + i);
                // the first chunk replaces any queued speech, the rest are appended
                int type = i == 0 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD;
                mTextToSpeech.speak(chunk, type, params);

            }
        }
    }

    private HashMap<String, String> buildParams(String utteranceId) {

        HashMap<String, String> params = new HashMap<>();
        // Stream and utterance ID go into the string map that this speak overload takes, so the
        // stream constant is converted to text.
        params.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(TextToSpeech.Engine.DEFAULT_STREAM));
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
        return params;
    }

    public void stopSpeech(Activity activity) {
        if (mTextToSpeech != null) {
            if (mVolumeHandler != null) {
                mVolumeHandler.unregisterReceiver(activity);
            }

            if (mTTSProgressListener != null) {
                // Disables the listener's pending done report, because onStop is called directly
                // below.
                mTTSProgressListener.setCallbackEnabled(false);
            }

            // Discards all queued chunks of the current text.
            mTextToSpeech.stop();
            if (mCallback != null) {
                mCallback.onStop();
            }
        }
    }

    public void setVolume(float value) {
        if (mCallback != null && mVolumeHandler != null) {
            mVolumeHandler.getVolume();
            mVolumeHandler.setVolume(value);
        }
    }

    public int getVolume() {
        // Returns 0 when no volume handler exists, that is before bind or after unbind.
        return mVolumeHandler != null ? mVolumeHandler.getVolume() : 0;
    }

    public void volumeUp() {
        if (mCallback != null && mVolumeHandler != null) {
            mVolumeHandler.volumeUp();
        }
    }

    public void volumeDown() {
        if (mCallback != null && mVolumeHandler != null) {
            mVolumeHandler.volumeDown();
        }
    }
}
