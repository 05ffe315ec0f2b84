/*
 * Builds the UnityApgGeoDataRepository binding from three dependencies: the geo data service, the
 * domain config and the ads manager. get() resolves all three providers, then the static
 * providesUnityAgpRepository forwards them to the UnityAdsModule object and rejects a null result.
 * This document also holds the factory that produces the service type this one consumes, and the
 * factory that consumes the repository type it returns.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataRepository;
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class UnityAdsModule_ProvidesUnityAgpRepositoryFactory implements Factory<UnityApgGeoDataRepository> {
  private final Provider<UnityApgGeoDataService> unityApgGeoDataServiceProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<UnityAdsManager> unityAdsManagerProvider;

  // Stores the providers without calling them; nothing is resolved until get() runs.
  public UnityAdsModule_ProvidesUnityAgpRepositoryFactory(
      Provider<UnityApgGeoDataService> unityApgGeoDataServiceProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityAdsManager> unityAdsManagerProvider) {
    this.unityApgGeoDataServiceProvider = unityApgGeoDataServiceProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.unityAdsManagerProvider = unityAdsManagerProvider;
  }

  @Override
  public UnityApgGeoDataRepository get() {
    // Java evaluates the arguments left to right, so the service is resolved before the config and
    // the ads manager; an exception from an earlier provider stops the later ones from being
    // asked.
    return providesUnityAgpRepository(unityApgGeoDataServiceProvider.get(), unityDomainConfigProvider.get(), unityAdsManagerProvider.get());
  }

  public static UnityAdsModule_ProvidesUnityAgpRepositoryFactory create(
      Provider<UnityApgGeoDataService> unityApgGeoDataServiceProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityAdsManager> unityAdsManagerProvider) {
    return new UnityAdsModule_ProvidesUnityAgpRepositoryFactory(unityApgGeoDataServiceProvider, unityDomainConfigProvider, unityAdsManagerProvider);
  }

  public static UnityApgGeoDataRepository providesUnityAgpRepository(
      UnityApgGeoDataService unityApgGeoDataService, UnityDomainConfig unityDomainConfig,
      UnityAdsManager unityAdsManager) {
    return Preconditions.checkNotNullFromProvides(UnityAdsModule.INSTANCE.providesUnityAgpRepository(unityApgGeoDataService, unityDomainConfig, unityAdsManager));
  }
}
