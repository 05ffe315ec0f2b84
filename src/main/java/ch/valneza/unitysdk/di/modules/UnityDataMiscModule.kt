/*
 * Provides the shared networking and serialization objects. The base OkHttpClient uses the
 * in-memory cookie jar and one interceptor that adds fixed, config-driven and language- or
 * URL-specific headers to each request. A disk cache, timeouts and an optional TLS setup are then
 * applied. The lenient Gson feeds the object-to-string converter, which the cache DAO wrapper in
 * UnityDatabaseModule uses.
 */
package ch.valneza.unitysdk.di.modules

import android.content.Context
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.utils.LinkedHashMapDeserializer
import ch.valneza.unitysdk.misc.network.OkHttpUtils
import ch.valneza.unitysdk.domain.LanguageInterceptor
import ch.valneza.unitysdk.domain.UrlsSpecificHeadersInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import dagger.Module
import dagger.Provides
import java.io.File
import java.io.IOException
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.SocketTimeoutException
import java.security.GeneralSecurityException
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Response
import timber.log.Timber

@Module
object UnityDataMiscModule {

    private const val TIMEOUT = 20000               // in millis

    @Singleton
    @Provides
    fun provideAppExector() = AppDispatchers()

    @Singleton
    @Provides
    fun provideCookieJar(): CookieJar {
        // The default CookieManager keeps cookies in memory only, so they last as long as this
        // singleton does; ACCEPT_ALL stores cookies from any host.
        val manager = CookieManager()
        manager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        return JavaNetCookieJar(manager)
    }

    /**
     * This provider is unscoped, so Dagger calls it for each injection and each caller gets its
     * own client.
     */
    @Provides
    @JvmName("provideOkHttpClient\$unity_data_release")
    internal fun provideOkHttpClient(context: Context,
                                     cookieJar: CookieJar,
                                     unityDataConfig: UnityDataConfig
    ): OkHttpClient {

        val builder = OkHttpClient.Builder()
        builder.cookieJar(cookieJar)
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {

                // addHeader appends rather than replaces, so a request that already has Accept or
                // Cache-Control gets a second value; max-age=0 asks caches to revalidate rather
                // than serve a stored copy.
                val requestBuilder = chain.request().newBuilder()
                        .addHeader("Accept", "application/json")
                        .addHeader("Cache-Control", "max-age=" + 0)

                // Set user-agent (if we have one)
                unityDataConfig.userAgent?.userAgent?.let {
                    requestBuilder.addHeader("User-Agent", it)
                }


                // The config supplies only the header name; the value is always the literal
                // android.
                unityDataConfig.platformHeader?.let {
                    requestBuilder.addHeader(it, "android")
                }

                // Both helpers get the chain, so they can read the original request, and they
                // write into the same builder before it is built.
                unityDataConfig.languageDataProvider?.let {
                    LanguageInterceptor.addLanguageParameters(chain, it, requestBuilder)
                }

                unityDataConfig.urlsSpecificHeadersProvider?.let {
                    UrlsSpecificHeadersInterceptor.addSpecificHeaders(chain, it, requestBuilder)
                }

                val request = requestBuilder.build()


                // A RuntimeException from the chain is rewrapped as an IOException for callers.
                // SocketTimeoutException is already an IOException, so it skips that catch, is
                // logged with the URL and rethrown.
                try {
                    return chain.proceed(request)
                } catch (e: RuntimeException) {
                    throw IOException("cached: $e for request=$request")
                } catch (e: SocketTimeoutException) {
                    Timber.d("SocketTimeoutException on " + chain.request().url)
                    throw e
                }

            }
        })

        val cacheDir = context.cacheDir
        val cache = File(cacheDir, "HttpResponseCache")
        // 20 * 1024 * 1024 = 20,971,520 bytes, kept in the app cache directory.
        builder.cache(Cache(cache, 20 * 1024 * 1024))
        builder.connectTimeout(TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
        builder.readTimeout(TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
        // If the TLS setup throws, the stack trace is printed and the client is built anyway.
        try {
            OkHttpUtils.enableTls12IfNeeded(builder)
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
        }

        return builder.build()
    }

    @Provides
    @Singleton
    @JvmName("provideGson\$unity_data_release")
    internal fun provideGson(): Gson = GsonBuilder().setLenient()
            .registerTypeAdapter(object : TypeToken<LinkedHashMap<String?, RootURLs?>?>() {}.type, LinkedHashMapDeserializer<Any>())
            .registerTypeAdapter(object : TypeToken<LinkedHashMap<String?, ApiEndpoints?>?>() {}.type, LinkedHashMapDeserializer<Any>())
            .create()


    @Singleton
    @Provides
    @JvmName("provideObjectToStringConverter\$unity_data_release")
    internal fun provideObjectToStringConverter(gson: Gson): ObjectToStringConverter = ObjectToStringConverter(gson)

    @Singleton
    @Provides
    fun provideAssetsManager(context: Context) = AssetsDataManager(context)
}
