/*
 * Builds the network layer: one Retrofit from RetrofitProvider and the OkHttpClient qualified as
 * WebCookiesOkHttpClient, from which most API interfaces are generated as singletons. Every
 * Retrofit-based service depends on that instance, so Dagger creates the provider first, then
 * Retrofit, then the services. AdSizeService instead comes from its own factory, and
 * AdPrebidService uses a copy of the Retrofit with a separate client carrying long timeouts.
 */
package ch.valneza.unitysdk.di.modules

import androidx.annotation.NonNull

import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.remote.AdConfigService
import ch.valneza.unitysdk.data.remote.AdPrebidService
import ch.valneza.unitysdk.data.remote.AdSizeService
import ch.valneza.unitysdk.data.remote.AdTrackingService
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService
import ch.valneza.unitysdk.data.remote.ContentRatingService
import ch.valneza.unitysdk.data.remote.RetrofitProvider
import ch.valneza.unitysdk.data.remote.SearchService
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.remote.UnityTamediaGeoService
import ch.valneza.unitysdk.data.remote.UnityWeatherInfoService

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
internal object UnityServiceModule {

    /**
     * 90_000 ms is 90 s, set separately as the connect, read and write timeout of the prebid
     * client, so each phase has its own limit rather than one overall cap.
     */
    const val PREBID_TIMEOUT = 90_000L

    @Provides
    @Singleton
    fun provideRetrofitProvider(dataConfig: UnityDataConfig, endpointConfigUtils: EndpointConfigUtils): RetrofitProvider {
        return RetrofitProvider(dataConfig, endpointConfigUtils)
    }

    @Provides
    @Singleton
    fun provideRetrofit(retrofitProvider: RetrofitProvider, @Named("WebCookiesOkHttpClient") okHttpClient: OkHttpClient): Retrofit {
        return retrofitProvider.provideRetrofit(okHttpClient)
    }

    @Provides
    @Singleton
    fun provideUnityService(@NonNull retrofit: Retrofit): UnityService {
        return retrofit.create(UnityService::class.java)
    }

    @Provides
    @Singleton
    fun provideSearchService(@NonNull retrofit: Retrofit): SearchService {
        return retrofit.create(SearchService::class.java)
    }

    @Provides
    @Singleton
    fun provideAdsSizeService(): AdSizeService {
        return AdSizeService.create()
    }

    @Provides
    @Singleton
    fun provideAdConfigService(@NonNull retrofit: Retrofit): AdConfigService {
        return retrofit.create(AdConfigService::class.java)
    }

    @Provides
    @Singleton
    fun provideUnityWeatherInfoService(@NonNull retrofit: Retrofit): UnityWeatherInfoService {
        return retrofit.create(UnityWeatherInfoService::class.java)
    }

    @Provides
    @Singleton
    fun provideUnityTamediaGeoService(@NonNull retrofit: Retrofit): UnityTamediaGeoService {
        return retrofit.create(UnityTamediaGeoService::class.java)
    }

    @Provides
    @Singleton
    fun provideBookmarkService(@NonNull retrofit: Retrofit): ArticlesBackstageService {
        return retrofit.create(ArticlesBackstageService::class.java)
    }

    @Provides
    @Singleton
    fun provideContentRatingService(@NonNull retrofit: Retrofit): ContentRatingService {
        return retrofit.create(ContentRatingService::class.java)
    }

    @Provides
    @Singleton
    fun provideAdTrackingService(@NonNull retrofit: Retrofit): AdTrackingService {
        return retrofit.create(AdTrackingService::class.java)
    }

    @Provides
    @Singleton
    fun provideAdPrebidService(@NonNull retrofit: Retrofit): AdPrebidService {
        // A fresh builder starts from OkHttp defaults, so this client does not inherit anything
        // configured on the named client. Turning off retry on connection failure makes a failed
        // connection reach the caller instead of being retried silently by OkHttp.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(PREBID_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(PREBID_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(PREBID_TIMEOUT, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)
            .build()

        // newBuilder copies the shared Retrofit's settings, such as base URL and converters, and
        // swaps only the client, leaving the shared Retrofit unchanged for the other services.
        return retrofit.newBuilder().client(okHttpClient).build().create(AdPrebidService::class.java)
    }
}
