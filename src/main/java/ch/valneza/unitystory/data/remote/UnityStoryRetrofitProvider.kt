/*
 * Builds the Retrofit instance for the story API on top of an OkHttpClient that the caller passes
 * in. Gson is lenient and turns Caption through CaptionDeserializer, using the endpoint config.
 * The base URL is the data config's default API endpoint, and callbacks run on a single background
 * thread.
 */
package ch.valneza.unitystory.data.remote

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.sdk.model.data.Caption
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.repository.json.CaptionDeserializer
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executors
import javax.inject.Inject

@AppScope
class UnityStoryRetrofitProvider @Inject constructor(
    val unityDataConfig: UnityDataConfig,
    val endpointConfigUtils: EndpointConfigUtils
) {
    /**
     * Holds the instance built last; each provideRetrofit call replaces it.
     */
    private var retrofit: Retrofit? = null

    fun provideRetrofit(client: OkHttpClient): Retrofit {
        val gson = GsonBuilder().setLenient()
            .registerTypeAdapter(Caption::class.java, CaptionDeserializer(endpointConfigUtils)).create()

        retrofit = Retrofit.Builder()
            .baseUrl(unityDataConfig.defaultApiEndpoints.default)
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()

        return retrofit!!
    }
}
