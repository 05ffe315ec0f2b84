/*
 * Builds the AdConfigRepository for the dependency graph from an AdConfigService and a
 * CacheDaoWrapper, each taken from its own provider only when get runs. get fetches both
 * dependencies and calls the static provide method, which hands them to the UnityRepositoryModule
 * singleton and checks the result.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.AdConfigService;
import ch.valneza.unitysdk.data.repository.AdConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityRepositoryModule_ProvideAdConfigRepositoryFactory implements Factory<AdConfigRepository> {
  private final Provider<AdConfigService> serviceProvider;

  private final Provider<CacheDaoWrapper> cacheDaoWrapperProvider;

  public UnityRepositoryModule_ProvideAdConfigRepositoryFactory(
      Provider<AdConfigService> serviceProvider,
      Provider<CacheDaoWrapper> cacheDaoWrapperProvider) {
    this.serviceProvider = serviceProvider;
    this.cacheDaoWrapperProvider = cacheDaoWrapperProvider;
  }

  @Override
  public AdConfigRepository get() {
    // Java evaluates arguments left to right, so the service is obtained before the cache wrapper;
    // if the service provider throws, the cache wrapper is never requested.
    return provideAdConfigRepository(serviceProvider.get(), cacheDaoWrapperProvider.get());
  }

  public static UnityRepositoryModule_ProvideAdConfigRepositoryFactory create(
      Provider<AdConfigService> serviceProvider,
      Provider<CacheDaoWrapper> cacheDaoWrapperProvider) {
    return new UnityRepositoryModule_ProvideAdConfigRepositoryFactory(serviceProvider, cacheDaoWrapperProvider);
  }

  public static AdConfigRepository provideAdConfigRepository(AdConfigService service,
      CacheDaoWrapper cacheDaoWrapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(
        UnityRepositoryModule.INSTANCE.provideAdConfigRepository(service, cacheDaoWrapper));
  }
}
