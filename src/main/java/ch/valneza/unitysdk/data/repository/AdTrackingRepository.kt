package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.remote.AdTrackingService

class AdTrackingRepository(private val service: AdTrackingService) {

    /**
     * Requests a third-party tracking pixel; its body is discarded.
     */
    suspend fun trackPixel(url: String) {
        service.trackPixel(url).close()
    }
}
