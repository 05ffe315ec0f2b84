/*
 * Provides the AdTrackingRepository from an AdTrackingService supplied through a provider: create
 * builds the factory, get resolves the service, and the static provide method asks the
 * UnityRepositoryModule singleton for the repository.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.AdTrackingService;
import ch.valneza.unitysdk.data.repository.AdTrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityRepositoryModule_ProvideAdTrackingRepositoryFactory implements Factory<AdTrackingRepository> {
  /**
   * Held as a provider rather than as the service itself, so the lookup is put off until get is
   * called instead of happening when the factory is built.
   */
  private final Provider<AdTrackingService> serviceProvider;

  public UnityRepositoryModule_ProvideAdTrackingRepositoryFactory(
      Provider<AdTrackingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AdTrackingRepository get() {
    return provideAdTrackingRepository(serviceProvider.get());
  }

  public static UnityRepositoryModule_ProvideAdTrackingRepositoryFactory create(
      Provider<AdTrackingService> serviceProvider) {
    return new UnityRepositoryModule_ProvideAdTrackingRepositoryFactory(serviceProvider);
  }

  public static AdTrackingRepository provideAdTrackingRepository(AdTrackingService service) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        UnityRepositoryModule.INSTANCE.provideAdTrackingRepository(service));
  }
}
