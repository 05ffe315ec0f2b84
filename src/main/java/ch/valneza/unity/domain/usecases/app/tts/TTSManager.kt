/*
 * Reads an article aloud through the platform text-to-speech engine, as chunks queued one
 * utterance each with the chunk index as utterance id. initTTS must run first, and the engine then
 * calls onInit, which applies language, pitch and stored speed and tells the TTSCallback. Progress
 * callbacks record the chunk being spoken, so resume restarts at that chunk and stop resets to the
 * first. Audio focus is requested before queuing and released on pause.
 */
package ch.valneza.unity.domain.usecases.app.tts

import android.app.Application
import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.audio.AudioFocusHandler
import ch.valneza.unity.domain.misc.utils.TTSUtils
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.TTSSpeed
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TTSManager @Inject constructor(
    private val app: Application,
    private val ttsUtils: TTSUtils,
    private val unityDomainConfig: UnityDomainConfig,
) : UtteranceProgressListener(), TextToSpeech.OnInitListener,
    AudioFocusHandler.OnAudioFocusChangeListener {

    /**
     * Null until initTTS and again after shutdown; every call on it is null-safe, so methods used
     * without an engine do nothing.
     */
    private var tts: TextToSpeech? = null
    private var chunks: List<String>? = null
    private val audioFocusHandler = AudioFocusHandler(app, this)
    /**
     * Utterance id of the last chunk that began speaking; "0" means start from the beginning.
     */
    private var currentChunk = "0"
    private var ttsCallback: TTSCallback? = null
    var isInitialised = false

    fun setTTSCallback(callback: TTSCallback) {
        this.ttsCallback = callback
    }

    fun startTTS(article: UnityArticle?) {
        // Ignored while speaking, so a second start does not restart the queue.
        if (tts?.isSpeaking == true || article == null) return
        chunks = ttsUtils.prepareTTSChunks(article)
        if (chunks.isNullOrEmpty()) return
        playChunks(0)
    }

    fun resumeTTS(article: UnityArticle?) {
        if (chunks.isNullOrEmpty()) {
            startTTS(article)
            return
        }
        // Replays the interrupted chunk from its start, e.g. paused during "2" of five chunks
        // speaks 2, 3 and 4.
        val startId = currentChunk.toIntOrNull() ?: 0
        playChunks(startId)
    }

    fun stopTTS() {
        currentChunk = "0"
        pauseTTS()
    }

    fun pauseTTS() {
        tts?.stop()
        audioFocusHandler.giveUpAudioFocus()
        ttsCallback?.onPause()
    }

    /**
     * With destroy false the callback is kept, so a later initTTS reports to the same listener.
     */
    fun shutdown(destroy: Boolean) {
        stopTTS()
        tts?.shutdown()
        tts = null
        if (destroy) {
            ttsCallback = null
        }
    }

    fun isPlaying(): Boolean {
        return tts?.isSpeaking ?: false
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            try {
                setupTTSConfig()
            } catch (e: Throwable) {

            }
            // Set on success even if applying the config throws; the callback below fires for
            // every status.
            isInitialised = true
        }
        fireInitCallback(status)
    }

    fun initTTS() {
        if (tts == null) {
            tts = TextToSpeech(app, this).also {
                it.setOnUtteranceProgressListener(this)
            }
        }
    }

    private fun setupTTSConfig() {
        setSpeechLanguage()
        tts?.setPitch(1.0f)
        updateSpeed(getTTSSpeedPreference())
    }

    override fun onDone(utteranceId: String?) {
        // Only completion of the last chunk counts as stop, e.g. five chunks fire onStop after
        // "4"; with no chunks the target is -1 and nothing matches.
        if (utteranceId?.toIntOrNull() == (chunks?.size ?: 0) - 1) {
            ttsCallback?.onStop()
        }
    }

    override fun onError(utteranceId: String?) {
        ttsCallback?.onError()
    }

    override fun onStart(utteranceId: String?) {
        // Reports start for the first chunk or the chunk a resume begins with, not for each
        // following chunk.
        if (utteranceId == "0" || utteranceId == currentChunk) {
            ttsCallback?.onStart()
        }
        utteranceId?.let { currentChunk = utteranceId }
    }

    private fun playChunks(startId: Int) {
        if (chunks.isNullOrEmpty()) return
        GlobalScope.launch {
            audioFocusHandler.tryToGetAudioFocus()
            chunks?.forEachIndexed { i, chunk ->
                if (i >= startId) speakChunk(chunk, i)
            }
        }
    }

    private fun fireInitCallback(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            ttsCallback?.onInitSuccess()
        } else {
            ttsCallback?.onInitFail()
        }
    }

    private fun speakChunk(chunk: String, chunkId: Int) {
        tts?.speak(
            chunk,
            getTTSQueueMode(chunkId),
            buildParamsBundle(chunkId),
            chunkId.toString()
        )
    }

    private fun buildParamsBundle(id: Int) =
        Bundle().apply {
            putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_MUSIC)
            putInt(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, id)
        }

    private fun buildParamsMap(id: Int) =
        HashMap<String, String>().apply {
            put(
                TextToSpeech.Engine.KEY_PARAM_STREAM,
                AudioManager.STREAM_MUSIC.toString()
            )
            put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, id.toString())
        }

    @Suppress("DEPRECATION")
    private fun setSpeechLanguage(): Boolean {
        return try {
            when (setLanguage()) {
                TextToSpeech.LANG_MISSING_DATA,
                TextToSpeech.LANG_NOT_SUPPORTED -> {
                    // A missing or unsupported language shows the download dialog only when the
                    // callback supplies a config.
                    ttsCallback?.downloadTTSLangDialogConfig?.let {
                        ttsUtils.showDownloadTTSDialog(it)
                    }
                    false
                }
                else -> true
            }
        } catch (e: Throwable) {
            true
        }
    }

    private fun setLanguage(): Int {
        // The preferred locale wins, else the configured TTS locale; without an engine the result
        // counts as missing data.
        val locale = unityDomainConfig.preferredLocale?.locale
            ?: unityDomainConfig.ttsLocale
        return tts?.setLanguage(locale) ?: TextToSpeech.LANG_MISSING_DATA
    }

    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange == 0 || focusChange == 1) {
            ttsCallback?.onAudioFocusLoss()
        }
    }

    fun updateSpeed(newSpeed: TTSSpeed) {
        // Any other speed maps to rate 1.0; the choice is also saved as the preference.
        val value = when (newSpeed) {
            TTSSpeed.SLOW -> 0.5f
            TTSSpeed.FAST -> 1.5f
            TTSSpeed.VERY_FAST -> 2.0f
            else -> 1.0f
        }
        tts?.setSpeechRate(value)
        ttsUtils.setTTSSpeedPreference(newSpeed)
    }

    fun getTTSSpeedPreference() = ttsUtils.getTTSSpeedPreference()

    /**
     * Only chunk 0 flushes the queue; later chunks, including the first one of a resume, are
     * appended.
     */
    private fun getTTSQueueMode(chunkId: Int) = if (chunkId == 0) {
        TextToSpeech.QUEUE_FLUSH
    } else {
        TextToSpeech.QUEUE_ADD
    }
}
