package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.UnityTamediaGeoService;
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
    "rawtypes"
})
public final class UnityRepositoryModule_ProvideUnityTamediaGeoRepositoryFactory implements Factory<UnityTamediaGeoRepository> {
  private final Provider<UnityTamediaGeoService> serviceProvider;

  public UnityRepositoryModule_ProvideUnityTamediaGeoRepositoryFactory(Provider<UnityTamediaGeoService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UnityTamediaGeoRepository get() {
    return provideUnityTamediaGeoRepository(serviceProvider.get());
  }

  public static UnityRepositoryModule_ProvideUnityTamediaGeoRepositoryFactory create(Provider<UnityTamediaGeoService> serviceProvider) {
    return new UnityRepositoryModule_ProvideUnityTamediaGeoRepositoryFactory(serviceProvider);
  }

  public static UnityTamediaGeoRepository provideUnityTamediaGeoRepository(UnityTamediaGeoService service) {
    return Preconditions.checkNotNullFromProvides(UnityRepositoryModule.INSTANCE.provideUnityTamediaGeoRepository(service));
  }
}
