/*
 * Creates TTSManager objects for Dagger from providers of the Application, TTSUtils and the domain
 * config. get resolves the three in that order, and newInstance calls the constructor with them.
 */
package ch.valneza.unity.domain.usecases.app.tts;

import android.app.Application;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.utils.TTSUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. This factory still builds a new TTSManager on every
 * get, so having one shared instance relies on the component caching the factory's result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TTSManager_Factory implements Factory<TTSManager> {
  private final Provider<Application> appProvider;

  private final Provider<TTSUtils> ttsUtilsProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public TTSManager_Factory(Provider<Application> appProvider, Provider<TTSUtils> ttsUtilsProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.appProvider = appProvider;
    this.ttsUtilsProvider = ttsUtilsProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public TTSManager get() {
    return newInstance(appProvider.get(), ttsUtilsProvider.get(), unityDomainConfigProvider.get());
  }

  public static TTSManager_Factory create(Provider<Application> appProvider,
      Provider<TTSUtils> ttsUtilsProvider, Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new TTSManager_Factory(appProvider, ttsUtilsProvider, unityDomainConfigProvider);
  }

  public static TTSManager newInstance(Application app, TTSUtils ttsUtils,
      UnityDomainConfig unityDomainConfig) {
    // This is the direct construction path. Calling it bypasses any scoping and yields a separate
    // TTSManager each time.
    return new TTSManager(app, ttsUtils, unityDomainConfig);
  }
}
