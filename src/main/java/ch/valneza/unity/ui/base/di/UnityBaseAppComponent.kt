package ch.valneza.unity.ui.base.di

import android.app.Application
import android.content.Context
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.di.UnityAdsModule
import ch.valneza.unity.domain.di.UnityDomainModule
import ch.valneza.unity.domain.di.UnityTenantSpecificModule
import ch.valneza.unity.domain.di.UnityTrackingModule
import ch.valneza.unity.domain.di.UnityUserStatusModule
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.misc.string.UnityStringSource
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.ads.PrerollAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider
import ch.valneza.unity.domain.usecases.ads.UnityAdConfigUseCase
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.domain.usecases.app.WebViewUtils
import ch.valneza.unity.domain.usecases.app.tts.TTSManager
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unity.domain.usecases.tda.UnityTamediaGeoManager
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.base.initializers.UnityInitializers
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.remote.AdSizeService
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService
import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.AdConfigRepository
import ch.valneza.unitysdk.data.repository.AdPrebidRepository
import ch.valneza.unitysdk.data.repository.AdSizeRepository
import ch.valneza.unitysdk.data.repository.AdTrackingRepository
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.ArticleSlideshowRepository
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.UnityTamediaGeoRepository
import ch.valneza.unitysdk.data.repository.UnityWeatherInfoRepository
import ch.valneza.unitysdk.data.repository.search.SearchRepository
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils
import ch.valneza.unitysdk.di.modules.CookiesModule
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule
import ch.valneza.unitysdk.di.modules.UnityFirebaseModule
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule
import ch.valneza.unitysdk.di.modules.UnityServiceModule
import ch.valneza.unitysdk.misc.executors.AppExecutors
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Component
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The SDK's application-wide object graph, built by the application and read by the app's and the
 * story module's components.
 */
@Singleton
@Component(
    modules = [
        BaseUnityModule::class,
        UnityBaseUtilsModule::class,
        UnityDomainModule::class,
        UnityAdsModule::class,
        UnityTenantSpecificModule::class,
        UnityTrackingModule::class,
        UnityUserStatusModule::class,
        UnityDataMiscModule::class,
        UnityDatabaseModule::class,
        UnityRepositoryModule::class,
        UnityServiceModule::class,
        UnityFirebaseModule::class,
        CookiesModule::class
    ]
)
interface UnityBaseAppComponent {
    fun provideApplication(): UnityBaseApplication
    fun provideUnityBaseApplication(): Application
    fun provideContext(): Context
    fun provideOkHttpClient(): OkHttpClient
    fun provideWebkitCookieOkHttpClient(): OkHttpClient
    fun provideCacheDaoWrapper(): CacheDaoWrapper
    fun provideWebkitCookieProxy(): WebkitCookieManagerProxy
    fun provideRetrofit(): Retrofit
    fun provideAdSizeService(): AdSizeService
    fun provideUnityRepository(): UnityRepository
    fun provideAdConfigRepository(): AdConfigRepository
    fun provideUnityAdConfigUseCase(): UnityAdConfigUseCase
    fun provideUnityWeatherInfoRepository(): UnityWeatherInfoRepository
    fun provideUnityTamediaGeoRepository(): UnityTamediaGeoRepository
    fun provideArticleActivityRepository(): ArticleActivityRepository
    fun provideAdSizeRepository(): AdSizeRepository
    fun provideAdPrebidRepository(): AdPrebidRepository
    fun provideAdTrackingRepository(): AdTrackingRepository
    fun provideArticleCommunityRepository(): CommunityRepository
    fun provideArticleRatingRepository(): ContentRatingRepository
    fun provideArticleSlideshowRepository(): ArticleSlideshowRepository
    fun provideSearchRepository(): SearchRepository
    fun provideUnityTargetConfigProvider(): UnityTargetConfig
    fun provideObjectToStringConverter(): ObjectToStringConverter
    fun provideApplicationStateManager(): ApplicationStateManager
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig
    fun provideUserAgentUtils(): UserAgentUtils
    fun provideUnityTrackingManager(): UnityTrackingManager
    fun provideDeviceConfiguration(): DeviceConfiguration
    fun provideUnityFBConfigValuesProvider(): UnityFBConfigValuesProvider
    fun provideWebViewUtils(): WebViewUtils
    fun provideUnityString(): UnityStringSource
    fun provideFirebaseConfigManager(): FirebaseConfigManager
    fun provideTTSManager(): TTSManager
    fun provideAppExecutors(): AppExecutors
    fun provideUnityDataConfig(): UnityDataConfig
    fun provideUnityDomainConfig(): UnityDomainConfig
    fun provideDBLiveDataUtils(): DBLiveDataUtils
    fun provideAssetsDataManager(): AssetsDataManager
    fun provideUrlParamsProcessor(): UrlParamsProcessor
    fun provideUnityUserSessionInfo(): UnityUserSessionInfo
    fun provideUnityLocationInfo(): UnityLocationInfo
    fun provideAdsManager(): UnityAdsManager
    fun provideUnityApgGeoDataManager(): UnityApgGeoDataManager
    fun provideDfpAdsCustomParametersBuilder(): DfpAdsCustomParametersBuilder
    fun providePrerollAdsCustomParametersBuilder(): PrerollAdsCustomParametersBuilder
    fun providePublisherProvidedIdProvider(): PublisherProvidedIdProvider
    fun provideCommentsCommunityRepository(): CommentsCommunityLocalRepository
    fun provideArticleDetailDao(): ArticleDetailDao
    fun provideInMemoryArticleDetailsStorage(): InMemoryArticleDetailsStorage
    fun getAppDispatchers(): AppDispatchers
    fun provideUnityLocationProvider(): UnityLocationWrapper
    fun provideUnityWeatherInfoManager(): UnityWeatherInfoManager
    fun provideUnityTamediaGeoManager(): UnityTamediaGeoManager
    fun provideUnityTamediaManager(): UnityTamediaManager
    fun provideEndpointConfigUtils(): EndpointConfigUtils
    fun provideStringProvider(): StringProvider
    fun provideBookmarkService(): ArticlesBackstageService
    fun provideBookmarkDao(): BookmarkDao
    fun provideBookmarkDetailsDao(): BookmarkDetailsDao
    fun provideBookmarkDatabase(): UnityBookmarkDatabase
    fun provideSearchTotalHits(): SearchTotalHits
    fun provideUnityInitializers(): UnityInitializers
    fun provideAdStatusController(): AdStatusController
    fun provideUserStatusProvider(): UnityUserStatusProvider
    fun provideRemoteBookmarksManager(): RemoteBookmarksManager
    fun provideReadArticlesManager(): ReadArticlesManager
    fun provideBackstageAPIContentProvider(): BackstageAPIContentProvider
    fun inject(application: UnityBaseApplication)
}
