/*
 * Dagger factory for DfpAdsCustomParametersBuilder that passes eight provider-resolved
 * dependencies to UnityAdsModule.INSTANCE.provideDfpAdsCustomParametersBuilder. The dependencies
 * cover the application, the UnityAdsManager, user session, location, weather, geo manager, domain
 * config and remote config values. It sits in the middle of the ad chain: it consumes the
 * UnityAdsManager type built by the ads-manager factory, and its own product is what the preroll
 * factory consumes. Although @ScopeMetadata records Singleton, each get calls the module method
 * again; any single shared instance has to come from caching outside this class.
 */
package ch.valneza.unity.domain.di;

import android.app.Application;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo;
import ch.valneza.unity.domain.usecases.tda.UnityTamediaGeoManager;
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityAdsModule_ProvideDfpAdsCustomParametersBuilderFactory implements Factory<DfpAdsCustomParametersBuilder> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the UnityAdsManager, the same type the ProvideAdsManager factory produces.
   */
  private final Provider<UnityAdsManager> adsManagerProvider;

  private final Provider<UnityUserSessionInfo> userSessionInfoProvider;

  private final Provider<UnityLocationInfo> unityLocationInfoProvider;

  private final Provider<UnityWeatherInfoManager> unityWeatherInfoManagerProvider;

  private final Provider<UnityTamediaGeoManager> unityTamediaGeoManagerProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  /**
   * Stores the providers only; nothing is resolved until get runs, so building this factory does
   * not build the ads manager.
   */
  public UnityAdsModule_ProvideDfpAdsCustomParametersBuilderFactory(
      Provider<Application> applicationProvider, Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<UnityLocationInfo> unityLocationInfoProvider,
      Provider<UnityWeatherInfoManager> unityWeatherInfoManagerProvider,
      Provider<UnityTamediaGeoManager> unityTamediaGeoManagerProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    this.applicationProvider = applicationProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.userSessionInfoProvider = userSessionInfoProvider;
    this.unityLocationInfoProvider = unityLocationInfoProvider;
    this.unityWeatherInfoManagerProvider = unityWeatherInfoManagerProvider;
    this.unityTamediaGeoManagerProvider = unityTamediaGeoManagerProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  @Override
  public DfpAdsCustomParametersBuilder get() {
    // Resolves every provider on each call, in the module method's parameter order, so a provider
    // whose binding is unscoped yields a fresh dependency each time.
    return provideDfpAdsCustomParametersBuilder(applicationProvider.get(), adsManagerProvider.get(), userSessionInfoProvider.get(), unityLocationInfoProvider.get(), unityWeatherInfoManagerProvider.get(), unityTamediaGeoManagerProvider.get(), unityDomainConfigProvider.get(), unityFBConfigValuesProvider.get());
  }

  /**
   * Static creation path with exactly the constructor's argument order; a new factory is returned
   * on every call.
   */
  public static UnityAdsModule_ProvideDfpAdsCustomParametersBuilderFactory create(
      Provider<Application> applicationProvider, Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<UnityLocationInfo> unityLocationInfoProvider,
      Provider<UnityWeatherInfoManager> unityWeatherInfoManagerProvider,
      Provider<UnityTamediaGeoManager> unityTamediaGeoManagerProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    return new UnityAdsModule_ProvideDfpAdsCustomParametersBuilderFactory(applicationProvider, adsManagerProvider, userSessionInfoProvider, unityLocationInfoProvider, unityWeatherInfoManagerProvider, unityTamediaGeoManagerProvider, unityDomainConfigProvider, unityFBConfigValuesProvider);
  }

  /**
   * Builds the product from dependencies that are already resolved, without touching any provider.
   */
  public static DfpAdsCustomParametersBuilder provideDfpAdsCustomParametersBuilder(
      Application application, UnityAdsManager adsManager,
      UnityUserSessionInfo userSessionInfo, UnityLocationInfo unityLocationInfo,
      UnityWeatherInfoManager unityWeatherInfoManager,
      UnityTamediaGeoManager unityTamediaGeoManager, UnityDomainConfig unityDomainConfig,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    // If the module method returns null, this throws a NullPointerException instead of handing
    // null to the dependants, such as the preroll builder.
    return Preconditions.checkNotNullFromProvides(UnityAdsModule.INSTANCE.provideDfpAdsCustomParametersBuilder(application, adsManager, userSessionInfo, unityLocationInfo, unityWeatherInfoManager, unityTamediaGeoManager, unityDomainConfig, unityFBConfigValuesProvider));
  }
}
