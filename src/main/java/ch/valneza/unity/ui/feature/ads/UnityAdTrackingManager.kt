package ch.valneza.unity.ui.feature.ads

import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.AdTrackingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Reports impressions of template ads to the third-party pixel they carry.
 */
@AppScope
class UnityAdTrackingManager @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val adTracking: AdTrackingRepository
) {

    /**
     * Fire-and-forget; a missing pixel does nothing and a failed request is only logged.
     */
    fun trackImpression(pixelUrl: String?) {
        if (pixelUrl.isNullOrBlank()) return
        CoroutineScope(appDispatchers.io).launch {
            try {
                adTracking.trackPixel(pixelUrl)
            } catch (e: Exception) {
                Timber.d(e, "[ads] impression pixel failed")
            }
        }
    }
}
