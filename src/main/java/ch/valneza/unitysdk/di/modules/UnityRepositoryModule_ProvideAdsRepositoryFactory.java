/*
 * Produces an AdSizeRepository by handing an AdSizeService, fetched from its provider, to
 * UnityRepositoryModule.provideAdsRepository. The static method can also be called directly with a
 * service already in hand.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.AdSizeService;
import ch.valneza.unitysdk.data.repository.AdSizeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityRepositoryModule_ProvideAdsRepositoryFactory implements Factory<AdSizeRepository> {
  private final Provider<AdSizeService> adSizeServiceProvider;

  public UnityRepositoryModule_ProvideAdsRepositoryFactory(
      Provider<AdSizeService> adSizeServiceProvider) {
    this.adSizeServiceProvider = adSizeServiceProvider;
  }

  @Override
  public AdSizeRepository get() {
    // Each call fetches the service and builds through the module again; this factory holds no
    // instance between calls.
    return provideAdsRepository(adSizeServiceProvider.get());
  }

  public static UnityRepositoryModule_ProvideAdsRepositoryFactory create(
      Provider<AdSizeService> adSizeServiceProvider) {
    return new UnityRepositoryModule_ProvideAdsRepositoryFactory(adSizeServiceProvider);
  }

  public static AdSizeRepository provideAdsRepository(AdSizeService adSizeService) {
    // A null from the module triggers a NullPointerException rather than flowing on to the caller.
    return Preconditions.checkNotNullFromProvides(
        UnityRepositoryModule.INSTANCE.provideAdsRepository(adSizeService));
  }
}
