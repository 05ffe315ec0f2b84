/*
 * Creates AdsSizeUseCase objects from a context, the ad size repository, dispatchers and remote
 * config values. get resolves the four providers and forwards them to newInstance, which calls the
 * constructor. create is the static way to build the factory itself.
 */
package ch.valneza.unity.ui.feature.ads.domain;

import android.content.Context;

import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.AdSizeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation carries no value, so no scope name is recorded for this binding and nothing
 * here keeps an instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdsSizeUseCase_Factory implements Factory<AdsSizeUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AdSizeRepository> adSizeRepositoryProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<UnityFBConfigValuesProvider> configProvider;

  public AdsSizeUseCase_Factory(Provider<Context> contextProvider,
      Provider<AdSizeRepository> adSizeRepositoryProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityFBConfigValuesProvider> configProvider) {
    this.contextProvider = contextProvider;
    this.adSizeRepositoryProvider = adSizeRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AdsSizeUseCase get() {
    // Each call yields a new AdsSizeUseCase, even when the providers return shared dependencies.
    return newInstance(contextProvider.get(), adSizeRepositoryProvider.get(), dispatchersProvider.get(), configProvider.get());
  }

  public static AdsSizeUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AdSizeRepository> adSizeRepositoryProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityFBConfigValuesProvider> configProvider) {
    return new AdsSizeUseCase_Factory(contextProvider, adSizeRepositoryProvider, dispatchersProvider, configProvider);
  }

  /**
   * The dispatchers value arrives under the name appDispatchers, although the field holding its
   * provider is dispatchersProvider.
   */
  public static AdsSizeUseCase newInstance(Context context, AdSizeRepository adSizeRepository,
      AppDispatchers appDispatchers, UnityFBConfigValuesProvider configValuesProvider) {
    return new AdsSizeUseCase(context, adSizeRepository, appDispatchers, configValuesProvider);
  }
}
