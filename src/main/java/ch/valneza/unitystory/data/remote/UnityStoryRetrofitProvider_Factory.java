/*
 * Supplies UnityStoryRetrofitProvider to Dagger from a UnityDataConfig provider and an
 * EndpointConfigUtils provider; each get() resolves both, config first, and passes them in that
 * order to the constructor via newInstance.
 */
package ch.valneza.unitystory.data.remote;

import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries the AppScope name as metadata only; the factory keeps no built instance, so every get()
 * returns a new object.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class UnityStoryRetrofitProvider_Factory implements Factory<UnityStoryRetrofitProvider> {
  private final Provider<UnityDataConfig> unityDataConfigProvider;

  /**
   * Stored without checks; a null provider fails only when get() runs.
   */
  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public UnityStoryRetrofitProvider_Factory(Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public UnityStoryRetrofitProvider get() {
    return newInstance(unityDataConfigProvider.get(), endpointConfigUtilsProvider.get());
  }

  public static UnityStoryRetrofitProvider_Factory create(
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new UnityStoryRetrofitProvider_Factory(unityDataConfigProvider, endpointConfigUtilsProvider);
  }

  public static UnityStoryRetrofitProvider newInstance(UnityDataConfig unityDataConfig,
      EndpointConfigUtils endpointConfigUtils) {
    return new UnityStoryRetrofitProvider(unityDataConfig, endpointConfigUtils);
  }
}
