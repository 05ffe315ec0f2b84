/*
 * Assembles the UnityTamediaGeoManager from five dependencies: dispatchers, a
 * UnityTamediaGeoRepository, the UnityTamediaManager, the domain config and the location wrapper.
 * get() resolves the providers in that order and hands the values to
 * UnityDomainModule.provideUnityTamediaGeoManager, which must return a non-null manager. The
 * UnityTamediaManager it takes is the same type that
 * UnityAdsModule_ProvidePublisherProvidedIdProviderFactory consumes, and the location wrapper and
 * domain config are the same types the APG geo factories use.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;
import ch.valneza.unity.domain.usecases.tda.UnityTamediaGeoManager;
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.UnityTamediaGeoRepository;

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
public final class UnityDomainModule_ProvideUnityTamediaGeoManagerFactory implements Factory<UnityTamediaGeoManager> {
  // The five provider fields are stored as given and stay unresolved until get(), so none of the
  // five dependencies is built just by creating the factory.
  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<UnityTamediaGeoRepository> repositoryProvider;

  private final Provider<UnityTamediaManager> unityTdaManagerProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<UnityLocationWrapper> unityLocationWrapperProvider;

  public UnityDomainModule_ProvideUnityTamediaGeoManagerFactory(
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityTamediaGeoRepository> repositoryProvider,
      Provider<UnityTamediaManager> unityTdaManagerProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityLocationWrapper> unityLocationWrapperProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.unityTdaManagerProvider = unityTdaManagerProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.unityLocationWrapperProvider = unityLocationWrapperProvider;
  }

  @Override
  public UnityTamediaGeoManager get() {
    // The five providers are resolved left to right; an exception from the dispatcher or
    // repository provider prevents the manager, config and location wrapper from being requested.
    return provideUnityTamediaGeoManager(appDispatchersProvider.get(), repositoryProvider.get(), unityTdaManagerProvider.get(), unityDomainConfigProvider.get(), unityLocationWrapperProvider.get());
  }

  public static UnityDomainModule_ProvideUnityTamediaGeoManagerFactory create(
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityTamediaGeoRepository> repositoryProvider,
      Provider<UnityTamediaManager> unityTdaManagerProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityLocationWrapper> unityLocationWrapperProvider) {
    // A new factory per call; the providers passed here are the only state it keeps.
    return new UnityDomainModule_ProvideUnityTamediaGeoManagerFactory(appDispatchersProvider, repositoryProvider, unityTdaManagerProvider, unityDomainConfigProvider, unityLocationWrapperProvider);
  }

  public static UnityTamediaGeoManager provideUnityTamediaGeoManager(
      AppDispatchers appDispatchers, UnityTamediaGeoRepository repository,
      UnityTamediaManager unityTdaManager, UnityDomainConfig unityDomainConfig,
      UnityLocationWrapper unityLocationWrapper) {
    // Any null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UnityDomainModule.INSTANCE.provideUnityTamediaGeoManager(appDispatchers, repository, unityTdaManager, unityDomainConfig, unityLocationWrapper));
  }
}
