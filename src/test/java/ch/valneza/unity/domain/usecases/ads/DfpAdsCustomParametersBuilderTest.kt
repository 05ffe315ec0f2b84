package ch.valneza.unity.domain.usecases.ads

import android.location.Location
import androidx.room.Room
import ch.dordario.apgconnect.c.KeywordStore
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfoImpl
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unity.domain.usecases.tda.UnityTamediaGeoManager
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.model.ads.AdBid
import ch.valneza.unitysdk.data.model.ads.AdBidResponseExt
import ch.valneza.unitysdk.data.model.ads.AdPrebid
import ch.valneza.unitysdk.data.model.ads.AdConfigItem
import ch.valneza.unitysdk.data.remote.AdConfigService
import ch.valneza.unitysdk.data.remote.UnityTamediaGeoService
import ch.valneza.unitysdk.data.remote.UnityWeatherInfoService
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.AdConfigRepository
import ch.valneza.unitysdk.data.repository.UnityTamediaGeoRepository
import ch.valneza.unitysdk.data.repository.UnityWeatherInfoRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DfpAdsCustomParametersBuilderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, UnityDatabase::class.java).allowMainThreadQueries().build()
    private val converter = ObjectToStringConverter(Gson())
    private val cache = CacheDaoWrapper(db, converter)
    private val dataConfig = UnityDataConfig(ApiEndpoints("", null), RootURLs(null, null, null, null), 1, "", emptyList())
    private val preferences = UnityPreferenceUtils(app, dataConfig)
    private val fbValues = UnityFBConfigValuesProvider(converter, FirebaseRemoteConfig.getInstance(), dataConfig, preferences)
    private val domainConfig = UnityDomainConfig(
        "12", "1.0", "1", false, "12app", Locale.GERMAN,
        tdaConfig = UnityTdaConfig("app", "target", ""),
        apgGeoConfig = UnityApgGeoConfig("apg-token", "http://localhost/"),
        weatherMetaInfoEndpoint = ""
    )
    private val dispatchers = AppDispatchers()
    private val appState = ApplicationStateManager()
    private val adsManager = UnityAdsManager(
        app, appState, dispatchers, UnityAdConfigUseCase(AdConfigRepository(object : AdConfigService {
            override suspend fun getAdConfig(url: String) = emptyList<AdConfigItem>()
        }, cache)), fbValues
    )
    private val session = UnityUserSessionInfoImpl()
    private val position = Location("test").apply { latitude = 47.3769; longitude = 8.5417 }
    private var locationEnabled = true
    private val locationInfo = object : UnityLocationInfo {
        override fun getLocation(): Location = position
        override fun getZip(): String = "8001 Zürich"
        override fun getRegion(): String? = null
        override fun isLocationEnabled(): Boolean = locationEnabled
    }
    private val weatherService = object : UnityWeatherInfoService {
        override suspend fun loadInfo(url: String): Map<String, String> = error("not called")
    }
    private val geoService = object : UnityTamediaGeoService {
        override suspend fun loadInfo(url: String, request: ch.valneza.unitysdk.data.model.TamediaGeoRequest) = error("not called")
    }
    private val builder = DfpAdsCustomParametersBuilder(
        app, adsManager, session, locationInfo,
        UnityWeatherInfoManager(appState, dispatchers, UnityWeatherInfoRepository(weatherService, cache), locationInfo, domainConfig),
        UnityTamediaGeoManager(
            dispatchers, UnityTamediaGeoRepository(geoService),
            UnityTamediaManager(app, domainConfig, MultilingualHeaderProvider(session, domainConfig), preferences),
            domainConfig, UnityLocationWrapper()
        ),
        domainConfig, fbValues
    )

    @After
    fun close() = db.close()

    @Test
    fun storyRequestCarriesStoryLocationKeywordsAndBidTargeting() {
        KeywordStore(app).setKeywords(linkedSetOf("sport", "zurich"))
        adsManager.setAdBid("/123/story", AdBid(ext = AdBidResponseExt(AdPrebid(targeting = mapOf("hb_pb" to "1.20")))))

        val params = builder.getParameters(storyId = "42", isPremium = true, adUnitId = "/123/story")

        assertEquals("story", params["pagetype"])
        assertEquals("42", params["storyid"])
        assertEquals("true", params["isPremium"])
        assertEquals("1.20", params["hb_pb"])
        assertEquals("true", params["gpsenabled"])
        assertEquals("47.376900", params["lat"])
        assertEquals("8.541700", params["long"])
        assertEquals("8001-zurich", params["zip"])
        assertEquals(setOf("sport", "zurich"), params["apg_keywords"]!!.split(",").toSet())
        assertEquals("apg-token", params["api_token"])
        assertEquals("false", params["userloggedin"])
    }

    @Test
    fun overviewWithoutLocationPermissionSendsNoStoryNorPosition() {
        locationEnabled = false
        KeywordStore(app).setKeywords(emptySet())

        val params = builder.getParameters()

        assertEquals("overview", params["pagetype"])
        assertEquals("false", params["gpsenabled"])
        assertEquals(null, params["storyid"] ?: params["lat"] ?: params["zip"] ?: params["api_token"] ?: params["hb_pb"])
    }
}
