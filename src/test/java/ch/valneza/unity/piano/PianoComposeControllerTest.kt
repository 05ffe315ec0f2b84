package ch.valneza.unity.piano

import android.os.Looper
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.model.entitlement.Entitlement
import ch.valneza.unity.piano.model.entitlement.EntitlementLoadingParameters
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PianoComposeControllerTest {
    private val env = PianoTestEnvironment()
    private val events = mutableListOf<Event<ShowTemplate>>()

    @After
    fun tearDown() = env.server.shutdown()

    private fun requestPremiumArticle(): Map<String, String>? {
        var sent: Map<String, String>? = null
        val controller = Piano.providePianoComposeController()
        controller.customVarsSendingListener = { sent = it }
        controller.executeWithTags(
            tags = listOf("premium"),
            customVarsMap = mapOf("section" to "news"),
            extraEntitlement = Entitlement(customVars = mapOf("premium" to "false")),
            loadingParameters = EntitlementLoadingParameters(),
            callback = { events += it }
        )
        shadowOf(Looper.getMainLooper()).idle()
        return sent
    }

    @Test
    fun premiumArticleShowsTheOverlayAndSendsTheCustomVariables() {
        val sent = requestPremiumArticle()

        assertEquals(1, events.size)
        assertEquals(
            mapOf("premium" to "false", "hasDarkMode" to "true", "section" to "news", "pianoTags" to "{premium,app:BZM}"),
            sent
        )
    }

    @Test
    fun overlaysDisabledInTheRemoteConfigAreNotShown() {
        env.disableOverlays = true
        env.updateConfig()

        requestPremiumArticle()

        assertTrue(events.isEmpty())
    }
}
