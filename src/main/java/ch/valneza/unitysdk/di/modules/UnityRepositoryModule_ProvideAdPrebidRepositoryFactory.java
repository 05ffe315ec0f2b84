/*
 * Provides the AdPrebidRepository by taking an AdPrebidService from its provider and passing it to
 * the UnityRepositoryModule singleton. The static provide method can also be called directly when
 * the service is already at hand.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.AdPrebidService;
import ch.valneza.unitysdk.data.repository.AdPrebidRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityRepositoryModule_ProvideAdPrebidRepositoryFactory implements Factory<AdPrebidRepository> {
  private final Provider<AdPrebidService> serviceProvider;

  public UnityRepositoryModule_ProvideAdPrebidRepositoryFactory(
      Provider<AdPrebidService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AdPrebidRepository get() {
    // The service is requested anew on every call, and the module method runs each time; nothing
    // is stored between calls.
    return provideAdPrebidRepository(serviceProvider.get());
  }

  public static UnityRepositoryModule_ProvideAdPrebidRepositoryFactory create(
      Provider<AdPrebidService> serviceProvider) {
    return new UnityRepositoryModule_ProvideAdPrebidRepositoryFactory(serviceProvider);
  }

  public static AdPrebidRepository provideAdPrebidRepository(AdPrebidService service) {
    // A null from the module becomes a NullPointerException here instead of a null return.
    return Preconditions.checkNotNullFromProvides(
        UnityRepositoryModule.INSTANCE.provideAdPrebidRepository(service));
  }
}
