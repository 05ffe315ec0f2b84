/*
 * Builds the RetrofitProvider that the Retrofit factory consumes by combining a UnityDataConfig
 * and an EndpointConfigUtils through UnityServiceModule.INSTANCE.provideRetrofitProvider. get()
 * pulls both inputs from the injected providers and routes them through the static
 * provideRetrofitProvider, which turns a null module result into a NullPointerException.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.remote.RetrofitProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("javax.inject.Singleton")
public final class UnityServiceModule_ProvideRetrofitProviderFactory implements Factory<RetrofitProvider> {
  // Both providers are only queried inside get(), so creating this factory does not build the
  // configuration objects.
  private final Provider<UnityDataConfig> dataConfigProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public UnityServiceModule_ProvideRetrofitProviderFactory(
      Provider<UnityDataConfig> dataConfigProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.dataConfigProvider = dataConfigProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public RetrofitProvider get() {
    // The config is resolved first, then the endpoint helper, matching the parameter order of
    // provideRetrofitProvider.
    return provideRetrofitProvider(dataConfigProvider.get(), endpointConfigUtilsProvider.get());
  }

  public static UnityServiceModule_ProvideRetrofitProviderFactory create(
      Provider<UnityDataConfig> dataConfigProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new UnityServiceModule_ProvideRetrofitProviderFactory(dataConfigProvider, endpointConfigUtilsProvider);
  }

  // Public and static, so code that already holds both inputs can get a null-checked
  // RetrofitProvider without a factory instance.
  public static RetrofitProvider provideRetrofitProvider(UnityDataConfig dataConfig,
      EndpointConfigUtils endpointConfigUtils) {
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideRetrofitProvider(dataConfig, endpointConfigUtils));
  }
}
