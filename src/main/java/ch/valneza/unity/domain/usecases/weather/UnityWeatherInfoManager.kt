/*
 * Holds weather metadata for the device location, with each value turned into a slug. Every app
 * resume launches a refresh on the IO dispatcher. The refresh adds lat, lon and the optional zip
 * and region to the configured endpoint. It then collects the repository flow and replaces the map
 * with each emission that carries data. weatherInfo stays empty until such an emission arrives.
 */
package ch.valneza.unity.domain.usecases.weather

import android.location.Location
import android.net.Uri

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.makeSlug
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.UnityWeatherInfoRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnityWeatherInfoManager(
    private val applicationStateManager: ApplicationStateManager,
    private val appDispatchers: AppDispatchers,
    private val repository: UnityWeatherInfoRepository,
    private val locationProvider: UnityLocationInfo,
    unityDomainConfig: UnityDomainConfig
) {
    /**
     * Set once from the domain config; if it is null or empty, every refresh returns at once.
     */
    private var serviceUrl: String? = unityDomainConfig.weatherMetaInfoEndpoint
    var weatherInfo: Map<String, String> = mapOf()
        private set

    init {
        applicationStateManager.addAppStateListener(object :
            ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationResume() {
                // Each resume creates a new scope that is not tied to any lifecycle, so fetches
                // from resumes close together can overlap.
                CoroutineScope(appDispatchers.io).launch {
                    updateWeatherMetaInfo()
                }
            }
        })
    }

    suspend fun updateWeatherMetaInfo() {
        if (serviceUrl.isNullOrEmpty()) {
            return
        }

        // Without a known location the refresh stops and the previous map is kept.
        val location: Location = locationProvider.location ?: return
        withContext(appDispatchers.io) {
            val uriBuilder = Uri.parse(serviceUrl).buildUpon()
            // For a location of 47.37, 8.54 and zip 8001, the endpoint gets
            // lat=47.37&lon=8.54&zip=8001 appended to its existing query.
            uriBuilder.appendQueryParameter("lat", location.latitude.toString())
            uriBuilder.appendQueryParameter("lon", location.longitude.toString())
            locationProvider.getZip()?.let {
                uriBuilder.appendQueryParameter("zip", it)
            }
            locationProvider.getRegion()?.let {
                uriBuilder.appendQueryParameter("region", it)
            }
            repository.getWeatherMetaInfo(uriBuilder.toString()).collect {
                // Emissions whose inner data is null leave the current map unchanged.
                it.data?.data?.let {
                    // The label is needed because inside withContext, this refers to the
                    // CoroutineScope.
                    this@UnityWeatherInfoManager.weatherInfo = getWeatherSlugKeys(it)
                }
            }
        }
    }

    /**
     * Keys stay as they are and only values pass through makeSlug, so the result has the same keys
     * in the same order.
     */
    private fun getWeatherSlugKeys(weatherInfo: Map<String, String>): Map<String, String> {
        return buildMap {
            for (item in weatherInfo) {
                put(item.key, item.value.makeSlug())
            }
        }
    }
}
