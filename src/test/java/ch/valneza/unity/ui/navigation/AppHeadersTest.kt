package ch.valneza.unity.ui.navigation

import android.net.Uri
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker
import ch.valneza.unity.ui.testing.TestUnityApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's headers and cid parameter, as the web views and the navigator get them from the
 * component, go to the configured site only; remote config comes from a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestUnityApplication::class)
class AppHeadersTest {

    private lateinit var server: HttpServer

    @Before
    fun serveRemoteConfig() {
        val body = """{"websiteURL":"news.example","defaultHosts":"{\"blacklist\":[\"ads\\\\.news\\\\.example\"]}",
            "cid_append_whitelist":"[\"news.example\"]"}""".toByteArray()
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(200, body.size.toLong()); it.responseBody.use { o -> o.write(body) } }
            start()
        }
        System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, "http://localhost:${server.address.port}/")
        val task = FirebaseRemoteConfig.getInstance().fetchAndActivate()
        repeat(100) { if (!task.isComplete) Thread.sleep(50) }
        assertTrue(task.isSuccessful)
    }

    @After
    fun stop() {
        System.clearProperty(FirebaseRemoteConfig.URL_PROPERTY)
        server.stop(0)
    }

    private val app get() = RuntimeEnvironment.getApplication() as TestUnityApplication

    @Test
    fun appHeadersGoToTheSiteOnly() {
        val webViewUtils = app.provideUnityBaseComponent().provideWebViewUtils()
        val cid = GoogleAnalyticsTracker.getClientId(app)

        val headers = webViewUtils.getAdditionalHttpHeaders("https://www.news.example/story")
        assertEquals(cid, headers["x-app-cid"])
        assertEquals("android", headers["x-app-platform"])
        assertEquals("false", headers["x-app-loggedin"])
        assertEquals("false", headers["x-app-subscriber"])

        assertTrue(webViewUtils.getAdditionalHttpHeaders("https://other.example/news.exampl").isEmpty())
        assertTrue(webViewUtils.getAdditionalHttpHeaders("https://ads.news.example/x").isEmpty())
        assertTrue(webViewUtils.getAdditionalHttpHeaders("about:blank").isEmpty())
        // A streaming page gets only the site as referer, and the caller's headers are dropped.
        assertEquals(
            mapOf("Referer" to "https://www.news.example/"),
            webViewUtils.getAdditionalHttpHeaders("https://zattoo.com/live", mutableMapOf("a" to "b"))
        )
    }

    @Test
    fun cidParameterIsAddedForListedHostsOnly() {
        val processor = app.provideUnityBaseComponent().provideUrlParamsProcessor()
        val cid = GoogleAnalyticsTracker.getClientId(app)

        assertEquals(cid, processor.processUrlParams("https://NEWS.example/a?x=1").getQueryParameter("cid"))
        assertNull(processor.processUrlParams("https://other.example/a").getQueryParameter("cid"))
        assertEquals("mine", processor.processUrlParams("https://news.example/a?cid=mine").getQueryParameter("cid"))
        assertEquals(Uri.parse("https://other.example/a"), processor.processUrlParams("https://other.example/a"))
    }
}
