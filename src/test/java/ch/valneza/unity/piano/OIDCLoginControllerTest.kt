package ch.valneza.unity.piano

import android.net.Uri
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.data.local.OIDCPreferences
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OIDCLoginControllerTest {
    private val env = PianoTestEnvironment()

    @After
    fun tearDown() = env.server.shutdown()

    @Test
    fun loginCallbackExchangesTheCodeAndStoresTheTokens() {
        val controller = Piano.provideOIDCController()
        Piano.provideOIDCParametersProvider().getOIDCLoginUrl()

        controller.onLoginSuccess(Uri.parse("twelve://login?code=abc&state=${OIDCParametersProvider.loginState}"))
        env.awaitMain { env.logins.isNotEmpty() }

        val exchange = env.server.takeRequest()
        assertTrue(exchange.body.readUtf8().contains("\"code\":\"abc\""))
        assertTrue(controller.isUserLoggedIn())
        assertEquals("reader@example.com", controller.oidcUserData?.email)
        val preferences = OIDCPreferences(RuntimeEnvironment.getApplication())
        assertEquals("refresh-1", preferences.refreshToken)
        assertEquals("reader@example.com", preferences.lastUserEmail)
    }

    @Test
    fun loginCallbackWithAnotherStateStoresNothing() {
        val controller = Piano.provideOIDCController()

        controller.onLoginSuccess(Uri.parse("twelve://login?code=abc&state=forged"))
        Thread.sleep(200)
        env.awaitMain { true }

        assertEquals(0, env.server.requestCount)
        assertFalse(controller.isUserLoggedIn())
    }
}
