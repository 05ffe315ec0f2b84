package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.ads.AdBidRequest
import ch.valneza.unitysdk.data.model.ads.AdBidResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AdPrebidService {
    @POST
    suspend fun getBids(@Url url: String, @Body request: AdBidRequest): AdBidResponse
}
