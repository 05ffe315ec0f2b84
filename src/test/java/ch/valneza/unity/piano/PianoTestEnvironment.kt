package ch.valneza.unity.piano

import android.net.Uri
import android.os.Looper
import android.util.Base64
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.api.PianoConfigStringsProvider
import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.config.OIDCApiType
import ch.valneza.unity.piano.config.PianoApiType
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.model.analytics.PianoEventData
import ch.valneza.unity.piano.ui.PianoOverlayListener
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts Piano as the app does (Piano.init with the app's listeners) against a local server that
 * answers the OIDC token, entitlement and flush-cache URLs of the remote config.
 */
class PianoTestEnvironment(var disableOverlays: Boolean = false) {
    val server = MockWebServer()
    var entitlementJwt = jwt("""{"exp":${nowSeconds() + 3600},"customVars":{"premium":"false"}}""")
    var idToken = jwt("""{"email":"reader@example.com","tamediaId":"T1","exp":${nowSeconds() + 3600}}""")
    val logins = mutableListOf<String>()

    private val strings = object : PianoConfigStringsProvider {
        var listener: PianoConfigStringsProvider.OnConfigUpdatedListener? = null
        override val paywallServiceId = "twelve"
        override val emergencyTokenUserId = "EMERGENCY"
        override val pianoFBConfigString get() = """{"prod":{"aid":"AID","disableOverlays":$disableOverlays,
            "entitlementC1Url":"${url("ent")}?tenant=[tenant]&c1uid=[c1uid]","entitlementGhostUrl":"${url("ghost")}",
            "flushCacheUrl":"${url("flush")}/[tenant]/[tamediaId]"}}"""
        override val pianoOIDCConfigString get() = """{"loginRedirectUri":"twelve://login","prod":{"useOIDCLoginFlow":true,
            "sendPurchaseInfo":true,"session":{"login":"${url("login")}","tokenRefresh":"${url("token")}"}}}"""
        override val emergencyModeConfigString = ""
        override val pianoTermIdToProductIdMap = ""
        override fun onUpdate() { listener?.onConfigUpdated() }
        override fun setOnConfigUpdatedListener(onConfigUpdatedListener: PianoConfigStringsProvider.OnConfigUpdatedListener) {
            listener = onConfigUpdatedListener
        }
    }

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.pathSegments[0]) {
                "token" -> MockResponse().setBody("""{"id_token":"$idToken","refresh_token":"refresh-1"}""")
                "ent", "ghost" -> MockResponse().setBody(entitlementJwt)
                else -> MockResponse()
            }
        }
        server.start()
        Piano.init(
            RuntimeEnvironment.getApplication(), strings,
            object : PianoOIDCStateListener {
                override fun onLogin() { logins += "login" }
                override fun onLogout(isForce: Boolean, email: String?) { logins += "logout" }
                override fun getC1SessionId(): String? = null
                override fun onUserMigrated() {}
                override fun onOneLogRegistration() {}
                override fun isForceOIDCActivated() = false
            },
            overlayListener,
            object : PianoAppStatusListener {
                override fun isDarkModeEnabled() = true
                override fun getGAClientId(): String? = null
            },
            PianoConfigParameters(PianoApiType.prod, OIDCApiType.prod, PianoTarget.app12),
            OkHttpClient()
        )
    }

    fun updateConfig() = strings.onUpdate()

    fun url(path: String) = server.url("/$path").toString()

    /** Runs the main looper until the condition holds; background calls go to the local server. */
    fun awaitMain(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun paths(): List<String> = generateSequence { server.takeRequest(0, java.util.concurrent.TimeUnit.MILLISECONDS) }
        .map { it.requestUrl!!.encodedPath }.toList()

    companion object {
        fun nowSeconds() = System.currentTimeMillis() / 1000

        fun jwt(payload: String): String {
            val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
            return "e30." + Base64.encodeToString(payload.toByteArray(), flags) + ".sig"
        }

        val overlayListener = object : PianoOverlayListener {
            override fun <T : Serializable> onOpen(showTemplateEvent: ShowTemplate, content: T?) {}
            override fun <T : Serializable> onClose(showTemplateEvent: ShowTemplate, content: T?) {}
            override fun <T : Serializable> onBackPressed(isFromBusinessLogic: Boolean, showTemplateEvent: ShowTemplate?, content: T?) {}
            override fun closeOverlay() {}
            override fun closeOverlayWithContentItBlocks(content: Serializable?) {}
            override fun openLogin() {}
            override fun openRegistrationScreen() {}
            override fun openInAppOffers() {}
            override fun openInAppPurchase(uri: Uri) {}
            override fun openBookmarksScreen() {}
            override fun openReadingHistoryScreen() {}
            override fun userLogout(uri: Uri) {}
            override fun openSupportEmail() {}
            override fun goToUrl(url: String) {}
            override fun handleJSCustomEvent(eventData: PianoEventData?) {}
        }
    }
}
