package ch.valneza.unity.domain.usecases.app.tts

/**
 * Reports the text-to-speech engine's state to the screen that reads an article aloud.
 */
interface TTSCallback {
    val downloadTTSLangDialogConfig: DownloadTTSLangDialogConfig?
    fun onInitSuccess()
    fun onInitFail()
    fun onStart()
    fun onStop()
    fun onPause()
    fun onError()
    fun onAudioFocusLoss()
}
