/*
 * Supplies AdPrebidUseCase instances, wiring together the target config, a prebid request
 * provider, remote config values, the prebid repository, dispatchers and the ads manager. The
 * request-provider input has the same type that AdPrebidRequestProvider_Factory builds, so asking
 * for it here can pull in that type's own dependencies. Each get resolves all six providers in
 * order and returns a new object from newInstance. Nothing is cached in this class.
 */
package ch.valneza.unity.ui.feature.ads.domain;

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.AdPrebidRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Declares the app scope name for the component, yet get itself still returns a new
 * AdPrebidUseCase on every call.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AdPrebidUseCase_Factory implements Factory<AdPrebidUseCase> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<AdPrebidRequestProvider> prebidRequestProvider;

  private final Provider<UnityFBConfigValuesProvider> configProvider;

  private final Provider<AdPrebidRepository> adPrebidRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<UnityAdsManager> adsManagerProvider;

  /**
   * Constructor, create and newInstance take their arguments in the same order; because all six
   * provider types differ, two swapped arguments would not compile.
   */
  public AdPrebidUseCase_Factory(Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<AdPrebidRequestProvider> prebidRequestProvider,
      Provider<UnityFBConfigValuesProvider> configProvider,
      Provider<AdPrebidRepository> adPrebidRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<UnityAdsManager> adsManagerProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.prebidRequestProvider = prebidRequestProvider;
    this.configProvider = configProvider;
    this.adPrebidRepositoryProvider = adPrebidRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public AdPrebidUseCase get() {
    // Six lookups happen per call, in the order written; if one throws, later providers are not
    // queried and no use case is built.
    return newInstance(unityTargetConfigProvider.get(), prebidRequestProvider.get(), configProvider.get(), adPrebidRepositoryProvider.get(), appDispatchersProvider.get(), adsManagerProvider.get());
  }

  public static AdPrebidUseCase_Factory create(
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<AdPrebidRequestProvider> prebidRequestProvider,
      Provider<UnityFBConfigValuesProvider> configProvider,
      Provider<AdPrebidRepository> adPrebidRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityAdsManager> adsManagerProvider) {
    return new AdPrebidUseCase_Factory(unityTargetConfigProvider, prebidRequestProvider, configProvider, adPrebidRepositoryProvider, appDispatchersProvider, adsManagerProvider);
  }

  /**
   * The parameter named configValuesProvider receives the value from the field called
   * configProvider; only the name differs.
   */
  public static AdPrebidUseCase newInstance(UnityTargetConfig unityTargetConfig,
      AdPrebidRequestProvider prebidRequestProvider,
      UnityFBConfigValuesProvider configValuesProvider, AdPrebidRepository adPrebidRepository,
      AppDispatchers appDispatchers, UnityAdsManager adsManager) {
    return new AdPrebidUseCase(unityTargetConfig, prebidRequestProvider, configValuesProvider, adPrebidRepository, appDispatchers, adsManager);
  }
}
