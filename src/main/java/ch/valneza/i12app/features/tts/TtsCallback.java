/*
 * Receives engine init results, speech progress, audio focus loss and volume changes.
 */
package ch.valneza.i12app.features.tts;

public interface TtsCallback {

    void onInitSuccess();

    void onInitFail();

    void onStart();

    void onStop();

    void onDone();

    void onError();

    void onAudioFocusLoss();

    void onVolumeChanged();

}
