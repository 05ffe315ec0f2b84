/*
 * Supplies a PublisherProvidedIdProvider to the Dagger graph. On each get() call it fetches a
 * UnityTamediaManager from its provider and passes it to the module's
 * providePublisherProvidedIdProvider method. The static create and provide methods let a generated
 * component either build the factory or call the module directly without a factory instance.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider;
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager;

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
public final class UnityAdsModule_ProvidePublisherProvidedIdProviderFactory implements Factory<PublisherProvidedIdProvider> {
  // Resolved only when get() runs, so the manager is not created while the factory itself is being
  // wired.
  private final Provider<UnityTamediaManager> tdaManagerProvider;

  public UnityAdsModule_ProvidePublisherProvidedIdProviderFactory(
      Provider<UnityTamediaManager> tdaManagerProvider) {
    this.tdaManagerProvider = tdaManagerProvider;
  }

  @Override
  public PublisherProvidedIdProvider get() {
    return providePublisherProvidedIdProvider(tdaManagerProvider.get());
  }

  public static UnityAdsModule_ProvidePublisherProvidedIdProviderFactory create(
      Provider<UnityTamediaManager> tdaManagerProvider) {
    return new UnityAdsModule_ProvidePublisherProvidedIdProviderFactory(tdaManagerProvider);
  }

  public static PublisherProvidedIdProvider providePublisherProvidedIdProvider(
      UnityTamediaManager tdaManager) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null provider from this binding.
    return Preconditions.checkNotNullFromProvides(UnityAdsModule.INSTANCE.providePublisherProvidedIdProvider(tdaManager));
  }
}
