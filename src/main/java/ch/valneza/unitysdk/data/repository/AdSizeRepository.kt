package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.remote.AdSizeService
import timber.log.Timber

class AdSizeRepository(private val service: AdSizeService) {

    /** The ad sizes JSON, or null when it cannot be loaded. */
    suspend fun loadAdSizes(url: String?): String? {
        if (url.isNullOrBlank()) return null
        return try {
            service.loadAdSizes(url).string()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Timber.d(e)
            null
        }
    }
}
