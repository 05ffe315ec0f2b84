package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.UnityWeatherInfoService;
import ch.valneza.unitysdk.data.repository.UnityWeatherInfoRepository;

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
    "rawtypes"
})
public final class UnityRepositoryModule_ProvideUnityWeatherInfoRepositoryFactory implements Factory<UnityWeatherInfoRepository> {
  private final Provider<UnityWeatherInfoService> serviceProvider;

  private final Provider<CacheDaoWrapper> cacheDaoWrapperProvider;

  public UnityRepositoryModule_ProvideUnityWeatherInfoRepositoryFactory(Provider<UnityWeatherInfoService> serviceProvider, Provider<CacheDaoWrapper> cacheDaoWrapperProvider) {
    this.serviceProvider = serviceProvider;
    this.cacheDaoWrapperProvider = cacheDaoWrapperProvider;
  }

  @Override
  public UnityWeatherInfoRepository get() {
    return provideUnityWeatherInfoRepository(serviceProvider.get(), cacheDaoWrapperProvider.get());
  }

  public static UnityRepositoryModule_ProvideUnityWeatherInfoRepositoryFactory create(Provider<UnityWeatherInfoService> serviceProvider, Provider<CacheDaoWrapper> cacheDaoWrapperProvider) {
    return new UnityRepositoryModule_ProvideUnityWeatherInfoRepositoryFactory(serviceProvider, cacheDaoWrapperProvider);
  }

  public static UnityWeatherInfoRepository provideUnityWeatherInfoRepository(UnityWeatherInfoService service, CacheDaoWrapper cacheDaoWrapper) {
    return Preconditions.checkNotNullFromProvides(UnityRepositoryModule.INSTANCE.provideUnityWeatherInfoRepository(service, cacheDaoWrapper));
  }
}
