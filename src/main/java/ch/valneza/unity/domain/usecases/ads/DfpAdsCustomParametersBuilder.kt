/*
 * Assembles the key-value targeting map sent with ad requests from build, page, prebid, language,
 * dark mode, location, geo keywords, login, weather and remote configuration sources.
 * getParameters merges each source's map in a fixed order into one insertion-ordered map, so a
 * later source overwrites an earlier key of the same name, and finally deletes every key on the
 * ads manager's exclude list. Helpers return an empty map when their data is missing or blank, so
 * absent data adds no keys rather than empty values.
 */
package ch.valneza.unity.domain.usecases.ads

import android.content.Context
import ch.dordario.apgconnect.ad.AdManager
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.getVersionNameAsInt
import ch.valneza.unity.domain.misc.extensions.isDarkMode
import ch.valneza.unity.domain.misc.extensions.makeSlug
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.domain.usecases.tda.UnityTamediaGeoManager
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import java.util.Locale

open class DfpAdsCustomParametersBuilder(
    private val context: Context,
    private val adsManager: UnityAdsManager,
    private val userSessionInfo: UnityUserSessionInfo,
    private val unityLocationInfo: UnityLocationInfo,
    private val unityWeatherInfoManager: UnityWeatherInfoManager,
    private val unityTamediaGeoManager: UnityTamediaGeoManager,
    private val unityDomainConfig: UnityDomainConfig,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider
) {

    /**
     * Example: a null or empty storyId gives pagetype=overview only; storyId "42" with isPremium
     * true gives pagetype=story, storyid=42, isPremium=true.
     */
    open fun getParameters(storyId: String? = null, isPremium: Boolean = false, contentUrl: String? = null, adUnitId: String? = null): Map<String, String> {
        return linkedMapOf<String, String>().apply {
            this["androidbuild"] = context.getVersionNameAsInt()
            this.putAll(storyInfo(storyId, isPremium))
            this.putAll(addPrebidTargeting(adUnitId))
            this.putAll(adPreviewInfo())
            this.putAll(adLanguageCode())
            this.putAll(darkModeInfo())
            this.putAll(locationInfo())
            this.putAll(apgGeoInformation())
            this.putAll(userInfo())
            this.putAll(unityWeatherInfoManager.weatherInfo)
            this.putAll(unityTamediaGeoManager.tdaGeoKeys)
            // Include parameters from the ads config come late, so they override computed values
            // with the same key, and only the remote config parameters after them can override
            // them in turn.
            this.putAll(adsManager.getCustomParametersConfig().includeParameters)
            this.putAll(getRemoteAdRequestParams())
            // Removing from the key set removes the entries, so excluded keys vanish even if an
            // include or remote parameter set them.
            this.keys.removeAll(adsManager.getCustomParametersConfig().excludeParameters)
        }
    }

    private fun addPrebidTargeting(adUnitId: String?): Map<String, String> {
        // A null anywhere along the bid chain yields no prebid keys.
        return adsManager.getAdBid(adUnitId)?.ext?.prebid?.targeting ?: mapOf()
    }

    private fun storyInfo(storyId: String?, isPremium: Boolean): Map<String, String> {
        return if (storyId.isNullOrEmpty()) mapOf("pagetype" to "overview") else mapOf(
            "pagetype" to "story",
            "storyid" to storyId,
            "isPremium" to isPremium.toString()
        )
    }

    private fun adPreviewInfo(): Map<String, String> {
        return adsManager.getAdPreView()?.takeIf { it.isNotBlank() }?.let {
            mapOf("adpreview" to it)
        } ?: mapOf()
    }

    private fun adLanguageCode(): Map<String, String> {
        // If either the key name or the code is null or blank, no language key is added.
        val languageParameterName = adsManager.getLanguageParameterName()?.takeIf { it.isNotBlank() }
        val languageCode = adsManager.getLanguageCode()?.takeIf { it.isNotBlank() }
        return if (languageParameterName != null && languageCode != null) {
            mapOf(languageParameterName to languageCode)
        } else mapOf()
    }

    private fun darkModeInfo(): Map<String, String> {
        return mapOf("darkmode" to context.isDarkMode().toString())
    }

    private fun apgGeoInformation(): Map<String, String> {
        // A new AdManager is built on every call; keywords are comma-joined, so ["a","b"] becomes
        // "a,b", and the token is sent only alongside non-empty keywords.
        return AdManager(context).keywords?.takeIf { it.isNotEmpty() }?.let {
            mapOf(
                "apg_keywords" to it.joinToString(separator = ","),
                "api_token" to unityDomainConfig.apgGeoConfig.apgGeoToken
            )
        } ?: mapOf()
    }

    private fun locationInfo(): Map<String, String> {
        val location = unityLocationInfo.getLocation()
        // Coordinates are sent only when a location exists and location is enabled; otherwise
        // gpsenabled=false is the only key.
        return if (location != null && unityLocationInfo.isLocationEnabled()) {
            return mutableMapOf<String, String>().apply {
                this["gpsenabled"] = true.toString()
                // Locale.US keeps a dot as decimal separator whatever the device locale, and %f
                // gives six decimals, so 47.5 becomes 47.500000.
                this["lat"] = String.format(Locale.US, "%f", location.latitude)
                this["long"] = String.format(Locale.US, "%f", location.longitude)
                // Zip is added only when non-empty, after passing through makeSlug.
                unityLocationInfo.getZip()?.takeIf { it.isNotEmpty() }?.let {
                    this["zip"] = it.makeSlug()
                }
            }
        } else {
            mapOf(
                "gpsenabled" to false.toString()
            )
        }
    }

    private fun userInfo(): Map<String, String> {
        return mapOf("userloggedin" to userSessionInfo.isLoggedIn().toString())
    }

    private fun getRemoteAdRequestParams(): Map<String, String> {
        return unityFBConfigValuesProvider.getAdConfig()?.adRequestParams?.GAMParamsMap ?: mapOf()
    }
}
