package ch.valneza.unity.ui.testing

import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.base.config.UnityBbwAdsConfig
import ch.valneza.unity.ui.base.config.UnityDfpAdsConfig
import ch.valneza.unity.ui.base.config.UnityMelsadexConfig
import ch.valneza.unity.ui.base.config.UnityPrerollAdsConfig
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.config.UnityUIConfig
import ch.valneza.unity.ui.base.config.UnityUIStoryConfig
import ch.valneza.unitysdk.config.UnityDataConfig
import java.util.Locale

/** A plain target config for tests; server addresses point at localhost. */
fun testTargetConfig(cmdDeepLinkHost: String? = null, isBZMGroup: Boolean = false) = UnityTargetConfig(
    adsParameters = UnityAdsParameters(
        UnityDfpAdsConfig(R.layout.item_ad_view, "http://localhost/adsizes", "/test/"),
        UnityBbwAdsConfig(0, false),
        UnityMelsadexConfig(0, null, false),
        UnityPrerollAdsConfig()
    ),
    unityUIConfig = UnityUIConfig(cmdDeepLinkHost),
    unityUIStoryConfig = UnityUIStoryConfig("http://localhost/story"),
    unityDomainConfig = UnityDomainConfig(
        "test", "1.0", "1", false, "TestApp", Locale.GERMAN,
        tdaConfig = UnityTdaConfig("app", "test", "http://localhost/tda"),
        apgGeoConfig = UnityApgGeoConfig("token", "http://localhost/apg"),
        weatherMetaInfoEndpoint = "http://localhost/weather",
        isBZMGroup = isBZMGroup
    ),
    unityDataConfig = UnityDataConfig(
        ApiEndpoints("http://localhost/api/", null), RootURLs(null, null, null, null), 1,
        "http://localhost/activity", listOf("localhost")
    ),
    unityTenantsGroup = UnityTenantsGroup.TWELVE_APP
)
