/*
 * Builds AdPrebidRequestProvider objects for a Dagger graph from five injected dependencies. The
 * component passes the five Provider objects to create or the constructor once. Each later get
 * call pulls one value from every provider in parameter order and passes them to newInstance,
 * which calls the constructor directly. The class keeps no instance between calls.
 */
package ch.valneza.unity.ui.feature.ads.domain;

import android.content.Context;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope string is only recorded here; nothing in this class reads it or stores the result of
 * get.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AdPrebidRequestProvider_Factory implements Factory<AdPrebidRequestProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<AdsSizeUseCase> adsSizeUseCaseProvider;

  public AdPrebidRequestProvider_Factory(Provider<Context> contextProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<AdsSizeUseCase> adsSizeUseCaseProvider) {
    // Providers are stored, not resolved, so no dependency is created until get runs.
    this.contextProvider = contextProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.adsSizeUseCaseProvider = adsSizeUseCaseProvider;
  }

  @Override
  public AdPrebidRequestProvider get() {
    // Java evaluates arguments left to right, so the context is obtained first and the ads size
    // use case last; a provider that throws stops the build before later ones are asked.
    return newInstance(contextProvider.get(), unityTargetConfigProvider.get(), unityDomainConfigProvider.get(), preferenceUtilsProvider.get(), adsSizeUseCaseProvider.get());
  }

  public static AdPrebidRequestProvider_Factory create(Provider<Context> contextProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<AdsSizeUseCase> adsSizeUseCaseProvider) {
    return new AdPrebidRequestProvider_Factory(contextProvider, unityTargetConfigProvider, unityDomainConfigProvider, preferenceUtilsProvider, adsSizeUseCaseProvider);
  }

  /**
   * Callers that already hold the five values can build the object here without going through
   * providers.
   */
  public static AdPrebidRequestProvider newInstance(Context context,
      UnityTargetConfig unityTargetConfig, UnityDomainConfig unityDomainConfig,
      UnityPreferenceUtils preferenceUtils, AdsSizeUseCase adsSizeUseCase) {
    return new AdPrebidRequestProvider(context, unityTargetConfig, unityDomainConfig, preferenceUtils, adsSizeUseCase);
  }
}
