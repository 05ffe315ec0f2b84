package ch.valneza.unity.domain.usecases.ads.apg

import android.location.Location
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.location.UnityLocationListener
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Sends valid new locations to APG and refreshes the device's APG keywords when the app comes to the front.
 */
class UnityApgGeoDataManager(
    private val repository: UnityApgGeoDataRepository,
    private val locationWrapper: UnityLocationWrapper,
    applicationStateManager: ApplicationStateManager,
    appDispatchers: AppDispatchers
) : UnityLocationListener {

    private val coroutineScope = CoroutineScope(appDispatchers.io)

    var keywords: List<String> = emptyList()
        private set

    init {
        locationWrapper.addListener(this)
        applicationStateManager.addAppStateListener(object : ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationResume() {
                coroutineScope.launch {
                    repository.getApgKeywords().catch { }.collect { keywords = it }
                }
            }
        })
    }

    override fun onLocationChanged(location: Location?) {
        if (location == null || !locationWrapper.isValidLocation(location)) return
        coroutineScope.launch {
            repository.sendGPSValues(location).catch { }.collect { }
        }
    }
}
