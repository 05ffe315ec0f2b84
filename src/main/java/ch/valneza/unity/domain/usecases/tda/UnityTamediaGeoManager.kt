/*
 * Fetches geo targeting data for the current location and exposes it both as a map of lists and as
 * comma-joined strings. On construction it registers itself with the location wrapper. Each
 * non-null location that differs from the last one, as judged by isSameAs, cancels any running
 * fetch and starts a new one on the IO dispatcher. The fetch collects the repository flow and
 * replaces tdaGeoInfo with each emission that carries data. Emissions without data leave the
 * previous map in place.
 */
package ch.valneza.unity.domain.usecases.tda

import android.location.Location
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.isSameAs
import ch.valneza.unity.domain.usecases.location.UnityLocationListener
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.UnityTamediaGeoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnityTamediaGeoManager(
    private val appDispatchers: AppDispatchers,
    private val repository: UnityTamediaGeoRepository,
    private val unityTdaManager: UnityTamediaManager,
    private val unityDomainConfig: UnityDomainConfig,
    unityLocationWrapper: UnityLocationWrapper
) : UnityLocationListener {

    private var lastLocation: Location? = null

    private var geoInfoJob: Job? = null

    /**
     * Volatile because it is written from an IO coroutine and can be read from other threads.
     */
    @Volatile
    var tdaGeoInfo: Map<String, List<String>> = emptyMap()
        private set

    private val coroutineScope = CoroutineScope(appDispatchers.io)

    /**
     * Recomputed on every access; for example, {zip=[8000, 8001]} becomes {zip=8000,8001}.
     */
    val tdaGeoKeys : Map<String, String>
        get() = tdaGeoInfo.mapValues { it: Map.Entry<String, List<String>> ->
                it.value.joinToString(",")
        }

    init {
        unityLocationWrapper.addListener(this)
    }
    override fun onLocationChanged(location: Location?) {
        if (location != null && lastLocation.isSameAs(location).not()){
            geoInfoJob?.cancel()
            geoInfoJob = coroutineScope.launch {
                updateTdaGeoInfo(unityDomainConfig.tdaConfig.tdaGeoUrl, location)
            }
            // Remembered so that a later identical location is skipped, even when the fetch
            // returned early because the URL was blank.
            lastLocation = location
        }
    }

    private suspend fun updateTdaGeoInfo(serviceUrl: String, location: Location) {
        if (serviceUrl.isBlank()) return //no url to update geo info
        withContext(appDispatchers.io) {
            repository.getTdaGeoInfo(
                url = serviceUrl,
                location = location,
                clientRef = unityTdaManager.clientRef
            ).collect {
                it.data?.let { data ->
                    tdaGeoInfo = data
                }
            }
        }

    }
}
