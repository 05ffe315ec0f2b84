/*
 * Creates the UnityApgGeoDataService binding from a Retrofit instance and the UnityDomainConfig,
 * delegating the construction to UnityAdsModule and failing fast on a null result.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class UnityAdsModule_ProvidesUnityAgpServiceFactory implements Factory<UnityApgGeoDataService> {
  // Retrofit instance supplied by the graph; this factory only forwards it to the module method
  // and does not configure it.
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public UnityAdsModule_ProvidesUnityAgpServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.retrofitProvider = retrofitProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public UnityApgGeoDataService get() {
    // Resolves the Retrofit provider first, then the config, and calls the module method again on
    // every invocation, so each call may yield a new service unless the binding is wrapped in a
    // scoping provider.
    return providesUnityAgpService(retrofitProvider.get(), unityDomainConfigProvider.get());
  }

  public static UnityAdsModule_ProvidesUnityAgpServiceFactory create(
      Provider<Retrofit> retrofitProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new UnityAdsModule_ProvidesUnityAgpServiceFactory(retrofitProvider, unityDomainConfigProvider);
  }

  public static UnityApgGeoDataService providesUnityAgpService(Retrofit retrofit,
      UnityDomainConfig unityDomainConfig) {
    return Preconditions.checkNotNullFromProvides(UnityAdsModule.INSTANCE.providesUnityAgpService(retrofit, unityDomainConfig));
  }
}
