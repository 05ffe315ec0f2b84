package ch.valneza.unity.piano.data.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object PianoRetrofitProvider {

    /**
     * PianoService calls take full URLs from the remote config; the base URL only serves relative
     * ones. It is read from the system property piano.stub.url, by default a local server.
     */
    private val baseUrl: String
        get() = System.getProperty("piano.stub.url", "http://localhost:8080/piano/")

    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        // Scalars first, so String answers (the entitlement JWT) are taken as plain text.
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
