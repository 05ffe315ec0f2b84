/*
 * Supplies a UnityTamediaManager by pulling a Context, a UnityDomainConfig, a
 * MultilingualHeaderProvider and a UnityPreferenceUtils from their providers and handing them to
 * UnityDomainModule.INSTANCE.provideUnityTamediaManager. get() resolves the four providers, then
 * passes the values to the static provideUnityTamediaManager, which can also be called directly
 * with ready-made arguments. The factory holds no instance of its own, so every get() call
 * resolves the providers again and asks the module anew.
 */
package ch.valneza.unity.domain.di;

import android.content.Context;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider;
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata; nothing in this class caches the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityDomainModule_ProvideUnityTamediaManagerFactory implements Factory<UnityTamediaManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<MultilingualHeaderProvider> headersProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public UnityDomainModule_ProvideUnityTamediaManagerFactory(Provider<Context> contextProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<MultilingualHeaderProvider> headersProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.headersProvider = headersProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public UnityTamediaManager get() {
    // Java evaluates arguments left to right, so the context provider is resolved first and the
    // preference utils provider last.
    return provideUnityTamediaManager(contextProvider.get(), unityDomainConfigProvider.get(), headersProvider.get(), preferenceUtilsProvider.get());
  }

  public static UnityDomainModule_ProvideUnityTamediaManagerFactory create(
      Provider<Context> contextProvider, Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<MultilingualHeaderProvider> headersProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new UnityDomainModule_ProvideUnityTamediaManagerFactory(contextProvider, unityDomainConfigProvider, headersProvider, preferenceUtilsProvider);
  }

  public static UnityTamediaManager provideUnityTamediaManager(Context context,
      UnityDomainConfig unityDomainConfig, MultilingualHeaderProvider headersProvider,
      UnityPreferenceUtils preferenceUtils) {
    // checkNotNullFromProvides rejects a null return from the module method with an exception
    // instead of passing it on to callers.
    return Preconditions.checkNotNullFromProvides(UnityDomainModule.INSTANCE.provideUnityTamediaManager(context, unityDomainConfig, headersProvider, preferenceUtils));
  }
}
