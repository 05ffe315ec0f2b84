package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.TamediaGeoRequest
import ch.valneza.unitysdk.data.model.TamediaGeoResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface UnityTamediaGeoService {
    @POST
    suspend fun loadInfo(@Url url: String, @Body request: TamediaGeoRequest): TamediaGeoResponse
}
