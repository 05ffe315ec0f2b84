package ch.valneza.unity.domain.usecases.app.tts

import android.os.Looper
import android.speech.tts.TextToSpeech
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.domain.misc.utils.TTSUtils
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unity.sdk.model.domain.TTSSpeed
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TTSManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val domainConfig = UnityDomainConfig(
        "12", "1.0", "1", false, "12app", Locale.GERMAN,
        tdaConfig = UnityTdaConfig("app", "target", ""),
        apgGeoConfig = UnityApgGeoConfig("token", "http://localhost/"),
        weatherMetaInfoEndpoint = ""
    )
    private val preferences = UnityPreferenceUtils(
        app, UnityDataConfig(ApiEndpoints("", null), RootURLs(null, null, null, null), 1, "", emptyList())
    )
    private val manager = TTSManager(app, TTSUtils(preferences, domainConfig, app), domainConfig)
    private val events = mutableListOf<String>()

    private val article = UnityArticle(
        "1", "article", null,
        UnityArticle.Content(article = UnityArticle.Article(elements = listOf(
            UnityArticle.Element("text", htmlText = "First sentence. Second <b>part</b>, third part")
        ))),
        "1", ""
    )

    private fun speakAndSettle(action: () -> Unit, chunks: Int): List<String> {
        val shadow = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        shadow.clearLastSpokenText()
        val before = shadow.spokenTextList.size
        action()
        val deadline = System.currentTimeMillis() + 5000
        while (shadow.spokenTextList.size < before + chunks && System.currentTimeMillis() < deadline) Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
        return shadow.spokenTextList.drop(before)
    }

    @Test
    fun readsAnArticleAloudPausesResumesAndKeepsTheSpeed() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.GERMAN)
        manager.setTTSCallback(object : TTSCallback {
            override val downloadTTSLangDialogConfig: DownloadTTSLangDialogConfig? = null
            override fun onInitSuccess() { events += "init" }
            override fun onInitFail() { events += "initFail" }
            override fun onStart() { events += "start" }
            override fun onStop() { events += "stop" }
            override fun onPause() { events += "pause" }
            override fun onError() { events += "error" }
            override fun onAudioFocusLoss() { events += "focusLoss" }
        })
        manager.initTTS()
        // Robolectric's engine starts at once but leaves reporting it to the test.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertTrue(manager.isInitialised)
        assertEquals(Locale.GERMAN, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).currentLanguage)

        val spoken = speakAndSettle({ manager.startTTS(article) }, 3)
        assertEquals(listOf("First sentence.", "Second part.", "third part."), spoken)
        assertEquals(TextToSpeech.QUEUE_ADD, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).queueMode)

        manager.pauseTTS()
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isStopped)

        // Resume replays from the last started chunk.
        val resumed = speakAndSettle({ manager.resumeTTS(article) }, 1)
        assertEquals("third part.", resumed.first())

        manager.updateSpeed(TTSSpeed.FAST)
        assertEquals(TTSSpeed.FAST, manager.getTTSSpeedPreference())
        assertEquals(listOf("init", "start", "stop", "pause"), events.distinct())
    }
}
