/*
 * Builds UnityAdViewModel objects for Dagger from providers of UnityTargetConfig,
 * DfpAdsCustomParametersBuilder and PublisherProvidedIdProvider. create keeps the providers, and
 * get() pulls one value from each and passes them in constructor order to newInstance. No scope is
 * declared, so every get() creates a new view model. Its output type matches the
 * Provider<UnityAdViewModel> that UnityAdView_MembersInjector reads from.
 */
package ch.valneza.unity.ui.feature.ads;

import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnityAdViewModel_Factory implements Factory<UnityAdViewModel> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<DfpAdsCustomParametersBuilder> customParametersBuilderProvider;

  // Supplies the PublisherProvidedIdProvider object itself, not an ID value; the constructor
  // receives that object as ppid.
  private final Provider<PublisherProvidedIdProvider> ppidProvider;

  public UnityAdViewModel_Factory(Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<DfpAdsCustomParametersBuilder> customParametersBuilderProvider,
      Provider<PublisherProvidedIdProvider> ppidProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.customParametersBuilderProvider = customParametersBuilderProvider;
    this.ppidProvider = ppidProvider;
  }

  @Override
  public UnityAdViewModel get() {
    // All three providers are queried again on each call.
    return newInstance(unityTargetConfigProvider.get(), customParametersBuilderProvider.get(), ppidProvider.get());
  }

  public static UnityAdViewModel_Factory create(Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<DfpAdsCustomParametersBuilder> customParametersBuilderProvider,
      Provider<PublisherProvidedIdProvider> ppidProvider) {
    return new UnityAdViewModel_Factory(unityTargetConfigProvider, customParametersBuilderProvider, ppidProvider);
  }

  public static UnityAdViewModel newInstance(UnityTargetConfig unityTargetConfig,
      DfpAdsCustomParametersBuilder customParametersBuilder, PublisherProvidedIdProvider ppid) {
    return new UnityAdViewModel(unityTargetConfig, customParametersBuilder, ppid);
  }
}
