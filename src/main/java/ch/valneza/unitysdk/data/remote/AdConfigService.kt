package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.ads.AdConfigItem
import retrofit2.http.GET
import retrofit2.http.Url

interface AdConfigService {
    @GET
    suspend fun getAdConfig(@Url url: String): List<AdConfigItem>
}
