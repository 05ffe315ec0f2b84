package ch.valneza.unitysdk.data.remote

import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Ad sizes JSON from an absolute URL, read as plain text.
 */
interface AdSizeService {
    @GET
    suspend fun loadAdSizes(@Url url: String): ResponseBody

    companion object {
        // Every call passes an absolute @Url, so the base URL is never used.
        fun create(): AdSizeService = Retrofit.Builder()
            .baseUrl("http://localhost/")
            .build()
            .create(AdSizeService::class.java)
    }
}
