package ch.valneza.unitysdk.config

import android.os.Looper
import ch.valneza.i12app.R
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Remote config values, fetched or from the defaults XML, turned into the app's URLs. */
@RunWith(RobolectricTestRunner::class)
class EndpointConfigUtilsTest {
    private val remoteConfig = FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(R.xml.remote_config_defaults) }
    private val dataConfig = UnityDataConfig(
        ApiEndpoints("https://api.default.test", null), RootURLs(null, null, null, null), 7,
        "https://api.default.test", emptyList()
    )
    private val preferences = UnityPreferenceUtils(RuntimeEnvironment.getApplication(), dataConfig)
    private val endpoints = EndpointConfigUtils(
        preferences, UnityFBConfigValuesProvider(ObjectToStringConverter(Gson()), remoteConfig, dataConfig, preferences)
    )
    private var server: HttpServer? = null

    @After
    fun stop() {
        System.clearProperty(FirebaseRemoteConfig.URL_PROPERTY)
        server?.stop(0)
    }

    private fun fetch(body: String) {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/config") { exchange ->
                val bytes = body.toByteArray()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, "http://localhost:${server!!.address.port}/config")
        val repository = UnityFBConfigRepository(remoteConfig)
        repository.fetchConfig()
        val deadline = System.currentTimeMillis() + 5000
        while (repository.state.value.let { it == null || it == Status.LOADING } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(Status.SUCCESS, repository.state.value)
    }

    @Test
    fun fetchedEndpointsOfTheChosenEnvironmentBuildTheCommentUrls() {
        fetch("""{"apiEndpoints":{"prod":{"default":"https://api.prod.test"},"staging":{"default":"https://api.staging.test"}},
            "websiteURL":"web.test"}""")
        assertEquals("https://api.prod.test/comment/v1/comments?tenantId=7&contentId=42", endpoints.getStoryCommentsV1Url("42"))
        assertEquals("https://web.test", endpoints.fullWebSiteUrl)

        preferences.isUseStagingApi = true
        assertEquals("https://api.staging.test/comment/v1/reactions", endpoints.storyCommentsPostRateUrl)
        assertEquals("https://master.dev.web.test", endpoints.fullWebSiteEnvUrl)
    }

    @Test
    fun withoutFetchedValuesTheDefaultsAnswer() {
        fetch("{}")
        assertEquals("https://api.default.test/anonymous/comments", endpoints.postNewCommentUrl)
        assertEquals("https://12app.example", endpoints.fullWebSiteUrl)
    }
}
