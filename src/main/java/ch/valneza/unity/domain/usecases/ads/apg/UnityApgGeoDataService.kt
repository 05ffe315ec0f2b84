package ch.valneza.unity.domain.usecases.ads.apg

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The APG geo service: location events in, ad keywords for this device out.
 */
interface UnityApgGeoDataService {

    @POST("event/gps/")
    suspend fun sendLocationValues(@HeaderMap headers: Map<String, String>, @Body request: ApgGPSRequest)

    @GET("keywords/")
    suspend fun getApgKeyWords(
        @HeaderMap headers: Map<String, String>,
        @Query("ad_id") advertisingId: String?,
        @Query("ad_tracking_enabled") trackingEnabled: String
    ): List<String>
}
