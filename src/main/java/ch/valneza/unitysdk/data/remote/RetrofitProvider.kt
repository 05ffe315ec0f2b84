package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.config.UnityDataConfig
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitProvider(
    val unityDataConfig: UnityDataConfig,
    val endpointConfigUtils: EndpointConfigUtils
) {
    /**
     * The base URL is the API endpoint of the current environment; most calls pass a full @Url.
     */
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        val baseUrl = endpointConfigUtils.baseUrl.let { if (it.endsWith("/")) it else "$it/" }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
    }
}
