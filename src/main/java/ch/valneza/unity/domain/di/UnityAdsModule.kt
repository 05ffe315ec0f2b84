/*
 * Wires the ad stack into a Dagger graph as singletons. UnityAdsManager sits at the center, and
 * the same instance goes to the DFP and preroll parameter builders and to the APG geo repository.
 * The APG chain runs from service to repository to manager, each built from the one before it.
 * Dagger creates each provider's arguments first, so construction follows these dependencies
 * rather than the order written here. Every instance lives as long as the component that holds it.
 */
package ch.valneza.unity.domain.di

import android.app.Application

import androidx.annotation.NonNull

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.ads.PrerollAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider
import ch.valneza.unity.domain.usecases.ads.UnityAdConfigUseCase
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataManager
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataRepository
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataService
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unity.domain.usecases.tda.UnityTamediaGeoManager
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.AdConfigRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object UnityAdsModule {

    @Provides
    @Singleton
    fun provideAdsManager(
        application: Application,
        applicationStateManager: ApplicationStateManager,
        appDispatchers: AppDispatchers,
        adConfigUseCase: UnityAdConfigUseCase,
        unityFBConfigValuesProvider: UnityFBConfigValuesProvider
    ) = UnityAdsManager(
        application,
        applicationStateManager,
        appDispatchers,
        adConfigUseCase,
        unityFBConfigValuesProvider
    )

    /**
     * Session and location info come from the interface bindings in UnityTenantSpecificModule, and
     * the weather and Tamedia geo managers come from UnityDomainModule, so this binding only
     * resolves when those modules share the component.
     */
    @Provides
    @Singleton
    fun provideDfpAdsCustomParametersBuilder(
        application: Application,
        adsManager: UnityAdsManager,
        userSessionInfo: UnityUserSessionInfo,
        unityLocationInfo: UnityLocationInfo,
        unityWeatherInfoManager: UnityWeatherInfoManager,
        unityTamediaGeoManager: UnityTamediaGeoManager,
        unityDomainConfig: UnityDomainConfig,
        unityFBConfigValuesProvider: UnityFBConfigValuesProvider
    ): DfpAdsCustomParametersBuilder = DfpAdsCustomParametersBuilder(
        application,
        adsManager,
        userSessionInfo,
        unityLocationInfo,
        unityWeatherInfoManager,
        unityTamediaGeoManager,
        unityDomainConfig,
        unityFBConfigValuesProvider
    )

    /**
     * Takes the DFP builder singleton instead of building a second one, so both builders hold the
     * same UnityAdsManager instance.
     */
    @Provides
    @Singleton
    fun providePrerollAdsCustomParametersBuilder(
        adsManager: UnityAdsManager,
        dfpParameters: DfpAdsCustomParametersBuilder
    ) = PrerollAdsCustomParametersBuilder(
        adsManager,
        dfpParameters
    )

    @Provides
    @Singleton
    fun providePublisherProvidedIdProvider(
        tdaManager: UnityTamediaManager
    ) = PublisherProvidedIdProvider(tdaManager)

    @Provides
    @Singleton
    fun provideUnityAdConfigUseCase(
        repository: AdConfigRepository
    ) = UnityAdConfigUseCase(repository)

    @Provides
    @Singleton
    fun providesUnityApgGeoDataManager(
        unityApgGeoDataRepository: UnityApgGeoDataRepository,
        unityLocationWrapper: UnityLocationWrapper,
        applicationStateManager: ApplicationStateManager,
        appDispatchers: AppDispatchers
    ) = UnityApgGeoDataManager(
        unityApgGeoDataRepository,
        unityLocationWrapper,
        applicationStateManager,
        appDispatchers
    )

    @Provides
    @Singleton
    fun providesUnityAgpRepository(
        unityApgGeoDataService: UnityApgGeoDataService,
        unityDomainConfig: UnityDomainConfig,
        unityAdsManager: UnityAdsManager
    ) = UnityApgGeoDataRepository(
        unityApgGeoDataService,
        unityDomainConfig, unityAdsManager
    )

    @Provides
    @Singleton
    fun providesUnityAgpService(
        @NonNull retrofit: Retrofit,
        unityDomainConfig: UnityDomainConfig
    ): UnityApgGeoDataService {

        // newBuilder copies the shared Retrofit setup, such as its client and converters, and
        // swaps only the base URL, leaving the injected instance unchanged. Retrofit throws at
        // build time if the endpoint does not parse or has a path without a trailing slash, which
        // surfaces on first injection.
        return retrofit.newBuilder()
            .baseUrl(unityDomainConfig.apgGeoConfig.apgGeoEndpoint)
            .build()
            .create(UnityApgGeoDataService::class.java)
    }

    /**
     * Has no dependencies. The same wrapper instance feeds the APG geo manager above and
     * provideUnityTamediaGeoManager in UnityDomainModule.
     */
    @Provides
    @Singleton
    fun provideLocationProvider() = UnityLocationWrapper()
}
