package ch.valneza.unity.piano

import ch.valneza.unity.piano.PianoTestEnvironment.Companion.jwt
import ch.valneza.unity.piano.PianoTestEnvironment.Companion.nowSeconds
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.data.local.OIDCPreferences
import ch.valneza.unity.piano.model.entitlement.EntitlementLoadingParameters
import ch.valneza.unity.piano.model.oidc.OIDCRefreshToken
import ch.valneza.unity.piano.model.oidc.OIDCUserData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PianoEntitlementControllerTest {
    private val env = PianoTestEnvironment()
    private val controller = Piano.providePianoEntitlementController()
    private var loads = 0

    init {
        controller.addEntitlementLoadingListener { _, _ -> loads++ }
    }

    @After
    fun tearDown() = env.server.shutdown()

    private fun load(parameters: EntitlementLoadingParameters) {
        controller.loadEntitlement(parameters)
        env.awaitMain { loads > 0 }
    }

    private fun logIn(tamediaId: String) {
        OIDCPreferences(RuntimeEnvironment.getApplication()).refreshToken = "refresh-1"
        Piano.provideOIDCController().oidcRefreshToken = OIDCRefreshToken(idToken = env.idToken)
        Piano.provideOIDCController().oidcUserData = OIDCUserData(tamediaId = tamediaId, exp = nowSeconds() + 3600)
    }

    @Test
    fun anonymousReaderGetsTheGhostEntitlementForItsDevice() {
        load(EntitlementLoadingParameters(deviceID = "device-1", hasSubscription = "no", receipt = "receipt-1"))

        val request = env.server.takeRequest()
        assertEquals("/ghost", request.requestUrl!!.encodedPath)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"serviceId\":\"twelve\"") && body.contains("\"deviceId\":\"device-1\""))
        assertEquals(mapOf("premium" to "false"), controller.entitlement?.customVars)
        assertFalse(controller.isCurrentEntitlementTokenExpired)
    }

    @Test
    fun loggedInReaderGetsTheEntitlementOfItsIdToken() {
        logIn("T1")
        load(EntitlementLoadingParameters(c1 = "C1", hasSubscription = "no"))

        val request = env.server.takeRequest()
        assertEquals("/ent", request.requestUrl!!.encodedPath)
        assertEquals("tenant=twelve", request.requestUrl!!.encodedQuery)
        assertEquals("Bearer ${env.idToken}", request.getHeader("Authorization"))
        assertEquals(env.entitlementJwt, controller.entitlementString)
    }

    @Test
    fun legacyC1ReaderWithoutIdTokenGetsNoEntitlement() {
        load(EntitlementLoadingParameters(c1 = "C1", hasSubscription = "no"))

        assertEquals(0, env.server.requestCount)
        assertNull(controller.entitlement)
    }

    @Test
    fun entitlementCloseToItsExpiryCountsAsExpired() {
        env.entitlementJwt = jwt("""{"exp":${nowSeconds() + 60},"customVars":{}}""")
        load(EntitlementLoadingParameters(deviceID = "device-1"))

        assertTrue(controller.isCurrentEntitlementTokenExpired)
    }

    @Test
    fun emergencyModeComesFromTheEntitlementOrTheEmergencyUser() {
        env.entitlementJwt = jwt("""{"exp":${nowSeconds() + 3600},"customVars":{"freeArticleSource":"emergency"}}""")
        assertFalse(controller.isEmergencyModeActive())
        load(EntitlementLoadingParameters(deviceID = "device-1"))
        assertTrue(controller.isEmergencyModeActive())

        controller.clearEntitlement()
        logIn("EMERGENCY")
        assertTrue(controller.isEmergencyModeActive())
    }

    @Test
    fun purchaseOfLoggedInReaderFlushesTheCacheBeforeReloading() {
        logIn("T1")
        controller.syncEntitlementsAfterPurchase(EntitlementLoadingParameters(hasSubscription = "yes"))
        env.awaitMain { loads > 0 }

        assertEquals("/flush/twelve/T1", env.server.takeRequest().requestUrl!!.encodedPath)
        assertEquals("/ent", env.server.takeRequest().requestUrl!!.encodedPath)
    }
}
