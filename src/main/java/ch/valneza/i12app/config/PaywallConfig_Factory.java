package ch.valneza.i12app.config;

import ch.valneza.i12app.domain.paywall.PaywallSystemManager;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaywallConfig_Factory implements Factory<PaywallConfig> {
  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  public PaywallConfig_Factory(Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
  }

  @Override
  public PaywallConfig get() {
    return newInstance(unityPreferenceUtilsProvider.get(), paywallSystemManagerProvider.get());
  }

  public static PaywallConfig_Factory create(
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    return new PaywallConfig_Factory(unityPreferenceUtilsProvider, paywallSystemManagerProvider);
  }

  public static PaywallConfig newInstance(UnityPreferenceUtils unityPreferenceUtils,
      PaywallSystemManager paywallSystemManager) {
    return new PaywallConfig(unityPreferenceUtils, paywallSystemManager);
  }
}
