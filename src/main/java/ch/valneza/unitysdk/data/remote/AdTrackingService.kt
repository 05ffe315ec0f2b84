package ch.valneza.unitysdk.data.remote

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface AdTrackingService {
    @GET
    suspend fun trackPixel(@Url url: String): ResponseBody
}
