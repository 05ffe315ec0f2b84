/*
 * Dagger factory for PrerollAdsCustomParametersBuilder, the last link of the ad chain. It passes a
 * UnityAdsManager and a DfpAdsCustomParametersBuilder, both resolved from providers, to
 * UnityAdsModule.INSTANCE.providePrerollAdsCustomParametersBuilder. Each get resolves both
 * providers and calls the module method again, so any Singleton caching has to happen outside this
 * class.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.PrerollAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityAdsModule_ProvidePrerollAdsCustomParametersBuilderFactory implements Factory<PrerollAdsCustomParametersBuilder> {
  private final Provider<UnityAdsManager> adsManagerProvider;

  /**
   * Supplies the DFP parameter builder, the type produced by the DFP builder factory.
   */
  private final Provider<DfpAdsCustomParametersBuilder> dfpParametersProvider;

  public UnityAdsModule_ProvidePrerollAdsCustomParametersBuilderFactory(
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<DfpAdsCustomParametersBuilder> dfpParametersProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.dfpParametersProvider = dfpParametersProvider;
  }

  @Override
  public PrerollAdsCustomParametersBuilder get() {
    // Resolves the ads manager first and then the DFP builder, matching the module method's
    // parameter order.
    return providePrerollAdsCustomParametersBuilder(adsManagerProvider.get(), dfpParametersProvider.get());
  }

  public static UnityAdsModule_ProvidePrerollAdsCustomParametersBuilderFactory create(
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<DfpAdsCustomParametersBuilder> dfpParametersProvider) {
    return new UnityAdsModule_ProvidePrerollAdsCustomParametersBuilderFactory(adsManagerProvider, dfpParametersProvider);
  }

  public static PrerollAdsCustomParametersBuilder providePrerollAdsCustomParametersBuilder(
      UnityAdsManager adsManager, DfpAdsCustomParametersBuilder dfpParameters) {
    // A null result from the module method throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(UnityAdsModule.INSTANCE.providePrerollAdsCustomParametersBuilder(adsManager, dfpParameters));
  }
}
