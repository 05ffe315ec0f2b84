/*
 * Binds the app-wide domain services as Dagger singletons. ApplicationStateManager is created
 * without arguments, and one instance is shared by the Firebase config manager and the weather
 * manager here and by the ads and APG managers in UnityAdsModule. Firebase Remote Config is
 * wrapped by UnityFBConfigRepository, which feeds FirebaseConfigManager. DeviceConfiguration feeds
 * UserAgentUtils, and UnityTamediaManager feeds UnityTamediaGeoManager. Three bindings are
 * internal, so only code in the same Kotlin module can call them.
 */
package ch.valneza.unity.domain.di

import android.app.Application
import android.content.Context

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unity.domain.usecases.tda.UnityTamediaGeoManager
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.UnityTamediaGeoRepository
import ch.valneza.unitysdk.data.repository.UnityWeatherInfoRepository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object UnityDomainModule {

    @Provides
    @Singleton
    fun provideApplicationStateManager() = ApplicationStateManager()

    @Provides
    @Singleton
    fun provideFirebaseConfigManager(
        applicationStateManager: ApplicationStateManager,
        fbConfigRepository: UnityFBConfigRepository
    ) = FirebaseConfigManager(fbConfigRepository, applicationStateManager)


    @Provides
    @Singleton
    fun provideUnityFBConfigRepository(remoteConfig: FirebaseRemoteConfig) =
        UnityFBConfigRepository(remoteConfig)

    @Provides
    @Singleton
    @JvmName("provideDeviceConfiguration\$unity_domain_release")
    internal fun provideDeviceConfiguration(application: Application): DeviceConfiguration {
        return DeviceConfiguration(application)
    }

    @Provides
    @Singleton
    @JvmName("provideUserAgentUtils\$unity_domain_release")
    internal fun provideUserAgentUtils(
        application: Application,
        deviceConfiguration: DeviceConfiguration,
        unityDomainConfig: UnityDomainConfig
    ): UserAgentUtils {
        return UserAgentUtils(application, deviceConfiguration, unityDomainConfig)
    }

    @Provides
    @Singleton
    @JvmName("provideUrlParamProcesssor\$unity_domain_release")
    internal fun provideUrlParamProcesssor(
        fbValuesProvider: UnityFBConfigValuesProvider,
        context: Context
    ): UrlParamsProcessor {
        return UrlParamsProcessor(fbValuesProvider, context)
    }

    /**
     * Location comes through the UnityLocationInfo interface, which is bound in
     * UnityTenantSpecificModule, rather than the concrete wrapper that the Tamedia geo manager
     * uses.
     */
    @Provides
    @Singleton
    fun provideUnityWeatherInfoManager(
        applicationStateManager: ApplicationStateManager,
        appDispatchers: AppDispatchers,
        repository: UnityWeatherInfoRepository,
        locationProvider: UnityLocationInfo,
        unityDomainConfig: UnityDomainConfig
    ) = UnityWeatherInfoManager(
        applicationStateManager,
        appDispatchers,
        repository,
        locationProvider,
        unityDomainConfig
    )

    /**
     * UnityTamediaManager and the location wrapper are both singletons, so this manager shares
     * them with PublisherProvidedIdProvider and the APG geo manager in UnityAdsModule.
     */
    @Provides
    @Singleton
    fun provideUnityTamediaGeoManager(
        appDispatchers: AppDispatchers,
        repository: UnityTamediaGeoRepository,
        unityTdaManager: UnityTamediaManager,
        unityDomainConfig: UnityDomainConfig,
        unityLocationWrapper: UnityLocationWrapper
    ) = UnityTamediaGeoManager(
        appDispatchers,
        repository,
        unityTdaManager,
        unityDomainConfig,
        unityLocationWrapper
    )

    @Provides
    @Singleton
    fun provideUnityTamediaManager(
        context: Context,
        unityDomainConfig: UnityDomainConfig,
        headersProvider: MultilingualHeaderProvider,
        preferenceUtils: UnityPreferenceUtils
    ) = UnityTamediaManager(context, unityDomainConfig, headersProvider, preferenceUtils)

}
