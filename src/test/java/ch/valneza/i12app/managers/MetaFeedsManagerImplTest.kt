package ch.valneza.i12app.managers

import android.os.Looper
import ch.valneza.i12app.entities.AppRating
import ch.valneza.i12app.entities.Article
import ch.valneza.i12app.entities.Communities
import ch.valneza.i12app.entities.PaywallLogoutResponse
import ch.valneza.i12app.entities.Edition
import ch.valneza.i12app.entities.FeedElement
import ch.valneza.i12app.entities.FeedElements
import ch.valneza.i12app.entities.unity.App12ListResponse
import ch.valneza.i12app.entities.unity.UnityEdition
import ch.valneza.i12app.entities.unity.UnityEditions
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider
import ch.valneza.i12app.services.network.Repository
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rx.Observable
import rx.Subscriber
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers

@RunWith(RobolectricTestRunner::class)
class MetaFeedsManagerImplTest {

    private val app = RuntimeEnvironment.getApplication()
    private val dataConfig = UnityDataConfig(
        ApiEndpoints("https://api.example/", null),
        RootURLs(null, null, "https://feeds.example/categories", null),
        1, "https://api.example/activity", emptyList()
    )
    private val prefs = UnityPreferenceUtils(app, dataConfig)
    private val config = FirebaseConfigValuesProvider(
        app, ObjectToStringConverter(Gson()), FirebaseRemoteConfig.getInstance(), dataConfig, prefs
    )

    @Before
    fun immediateIo() {
        RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }
    }

    @After
    fun resetHooks() = RxJavaHooks.reset()

    private class EditionsRepository(private val editions: Observable<UnityEditions>) : Repository {
        override fun getUnityEditions(fullUrl: String?) = editions
        override fun getFeeds(fullUrl: String?): Observable<FeedElements> = Observable.empty()
        override fun getFeed(fullUrl: String?): Observable<FeedElement> = Observable.empty()
        override fun getApp12ListResponse(fullUrl: String?): Observable<App12ListResponse> = Observable.empty()
        override fun sendRequestToUrl(pushUrl: String?): Observable<String> = Observable.empty()
        override fun getUnityArticleItem(url: String?): Observable<UnityArticle> = Observable.empty()
        override fun getAppRating(fullUrl: String?): Observable<AppRating> = Observable.empty()
        override fun getArticle(fullUrl: String?): Observable<Article> = Observable.empty()
        override fun getCommunities(fullUrl: String?): Observable<Communities> = Observable.empty()
        override fun trackCommunities(fullUrl: String?): Observable<String> = Observable.empty()
        override fun logoutPaywall(fullUrl: String?): Observable<PaywallLogoutResponse> = Observable.empty()
        override fun validateSession(fullUrl: String?): Observable<String> = Observable.empty()
    }

    private class Received : Subscriber<List<Edition>?>() {
        val editions = mutableListOf<List<Edition>?>()
        var error: Throwable? = null
        override fun onNext(t: List<Edition>?) { editions.add(t) }
        override fun onError(e: Throwable) { error = e }
        override fun onCompleted() {}
    }

    private fun edition(id: Long, publishOn: String) =
        UnityEdition(id = id, title = "Ausgabe $id", status = "published", feed = "https://feeds.example/$id", publishOn = publishOn)

    @Test
    fun networkEditionsAreCachedAndServedWhenTheNetworkFails() {
        val fromNetwork = UnityEditions().apply {
            content = UnityEditions.Content().apply {
                elements = mutableListOf(edition(1, "2024-03-01T06:00:00Z"), edition(2, "2024-03-02T06:00:00Z"))
            }
        }
        val cache = CacheManagerImpl(app)
        val online = MetaFeedsManagerImpl(EditionsRepository(Observable.just(fromNetwork)), cache, config, prefs)
        val first = Received()
        online.loadUnityEditions(first)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("1", "2"), first.editions.single()!!.map { it.id })
        assertEquals("2", online.liveEdition!!.id)

        val cacheFile = app.getFileStreamPath("unity_menu_cache")
        val deadline = System.currentTimeMillis() + 5_000
        while (!cacheFile.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        Thread.sleep(100)

        val offline = MetaFeedsManagerImpl(
            EditionsRepository(Observable.error(java.io.IOException("offline"))), CacheManagerImpl(app), config, prefs
        )
        val second = Received()
        offline.loadUnityEditions(second)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(second.error is java.io.IOException)
        assertEquals(listOf("1", "2"), second.editions.single()!!.map { it.id })
        assertEquals("2", offline.liveEdition!!.id)
    }
}
