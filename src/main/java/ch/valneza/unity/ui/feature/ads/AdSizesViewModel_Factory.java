/*
 * Builds AdSizesViewModel objects for Dagger from providers of the Android Application, an
 * AdsSizeUseCase and UnityTargetConfig. create stores the three providers, and get() pulls one
 * value from each and passes them through newInstance to the constructor. No scope is declared, so
 * each get() returns a new view model; whether the objects it receives are shared depends on the
 * providers' own bindings.
 */
package ch.valneza.unity.ui.feature.ads;

import android.app.Application;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase;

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
public final class AdSizesViewModel_Factory implements Factory<AdSizesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AdsSizeUseCase> adsSizeUseCaseProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public AdSizesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AdsSizeUseCase> adsSizeUseCaseProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.adsSizeUseCaseProvider = adsSizeUseCaseProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public AdSizesViewModel get() {
    // The providers are read in constructor order on each call. An exception from any of them
    // stops construction and propagates to the caller.
    return newInstance(applicationProvider.get(), adsSizeUseCaseProvider.get(), unityTargetConfigProvider.get());
  }

  public static AdSizesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AdsSizeUseCase> adsSizeUseCaseProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new AdSizesViewModel_Factory(applicationProvider, adsSizeUseCaseProvider, unityTargetConfigProvider);
  }

  // Lets a caller with already resolved values build the view model without any providers.
  public static AdSizesViewModel newInstance(Application application,
      AdsSizeUseCase adsSizeUseCase, UnityTargetConfig unityTargetConfig) {
    return new AdSizesViewModel(application, adsSizeUseCase, unityTargetConfig);
  }
}
