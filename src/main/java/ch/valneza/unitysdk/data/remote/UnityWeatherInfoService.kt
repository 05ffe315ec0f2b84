package ch.valneza.unitysdk.data.remote

import retrofit2.http.GET
import retrofit2.http.Url

interface UnityWeatherInfoService {
    @GET
    suspend fun loadInfo(@Url url: String): Map<String, String>
}
