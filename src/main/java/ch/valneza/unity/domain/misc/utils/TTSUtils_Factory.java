/*
 * Dagger factory that builds TTSUtils from preference utilities, the domain config and the
 * Application. It records no scope. Each get() resolves all three providers and constructs a new
 * TTSUtils, and newInstance() is the shared construction step for code that already holds those
 * values.
 */
package ch.valneza.unity.domain.misc.utils;

import android.app.Application;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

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
    "rawtypes"
})
public final class TTSUtils_Factory implements Factory<TTSUtils> {
  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  // Named as a context provider but typed to Application, so only the application-level context
  // can be injected here, not an Activity.
  private final Provider<Application> contextProvider;

  public TTSUtils_Factory(Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<Application> contextProvider) {
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TTSUtils get() {
    // Providers are resolved in the constructor's parameter order: preferences, config,
    // application.
    return newInstance(unityPreferenceUtilsProvider.get(), unityDomainConfigProvider.get(), contextProvider.get());
  }

  public static TTSUtils_Factory create(
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<Application> contextProvider) {
    return new TTSUtils_Factory(unityPreferenceUtilsProvider, unityDomainConfigProvider, contextProvider);
  }

  public static TTSUtils newInstance(UnityPreferenceUtils unityPreferenceUtils,
      UnityDomainConfig unityDomainConfig, Application context) {
    return new TTSUtils(unityPreferenceUtils, unityDomainConfig, context);
  }
}
