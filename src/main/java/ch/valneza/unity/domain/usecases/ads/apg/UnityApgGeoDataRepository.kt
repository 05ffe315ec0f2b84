package ch.valneza.unity.domain.usecases.ads.apg

import android.location.Location

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UnityApgGeoDataRepository(private val service: UnityApgGeoDataService, private val unityDomainConfig: UnityDomainConfig, private val unityAdsManager: UnityAdsManager) {
    /**
     * Z writes the zone offset without a colon, e.g. +0100.
     */
    private val apgDfFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)

    suspend fun getApgKeywords(): Flow<List<String>> = flow {
        // Throws IllegalArgumentException outside the try, so the flow fails instead of emitting.
        requireNotNull(unityAdsManager.advertisingId)
        try {
            // Third argument is "1" when tracking is allowed, "0" when limited.
            emit(service.getApgKeyWords(headersMap, unityAdsManager.advertisingId, if (!unityAdsManager.limitAdTrackingEnabled) "1" else "0"))
        } catch (ignored: Exception) {
            // Any service failure becomes an empty keyword list.
            emit(emptyList())
        }
    }

    // Emits only when sending the location fails
    suspend fun sendGPSValues(location: Location): Flow<Unit> = flow {
        requireNotNull(unityAdsManager.advertisingId)
        val advertisingId = unityAdsManager.advertisingId
        val trackingEnabled = !unityAdsManager.limitAdTrackingEnabled
        val portalTime = convertTime(location.time)
        val longitude = location.longitude
        val latitude = location.latitude
        val accuracy = location.accuracy
        val request = ApgGPSRequest(advertisingId, trackingEnabled, portalTime, longitude, latitude, accuracy)
        try {
            service.sendLocationValues(headersMap, request)
        } catch (e: Exception) {
            emit(Unit)
        }
    }

    /**
     * The token is read from config on every request.
     */
    private val headersMap: Map<String, String>
        get() = mapOf("Authorization" to "Token " + unityDomainConfig.apgGeoConfig.apgGeoToken)

    /**
     * Returns null if formatting fails; the request then carries a null timestamp.
     */
    private fun convertTime(time: Long): String? {
        var timeString: String? = null
        try {
            val date = Date(time)
            timeString = apgDfFormat.format(date)
        } catch (ignored: Exception) {
        }
        return timeString
    }
}
