/*
 * Produces a UnityDataConfig from BaseUnityModule.provideUnityDataConfig, feeding it the
 * UnityTargetConfig drawn from a provider. Each get() first asks the provider for the target
 * config, then calls the module through the static provideUnityDataConfig. That helper throws a
 * NullPointerException through checkNotNullFromProvides if the module returns null.
 */
package ch.valneza.unity.ui.base.di;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.config.UnityDataConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class BaseUnityModule_ProvideUnityDataConfigFactory implements Factory<UnityDataConfig> {
  private final BaseUnityModule module;

  // Read on every get(), so the target config passed to the module is whatever this provider
  // returns at that moment.
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public BaseUnityModule_ProvideUnityDataConfigFactory(BaseUnityModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public UnityDataConfig get() {
    return provideUnityDataConfig(module, unityTargetConfigProvider.get());
  }

  public static BaseUnityModule_ProvideUnityDataConfigFactory create(BaseUnityModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new BaseUnityModule_ProvideUnityDataConfigFactory(module, unityTargetConfigProvider);
  }

  // Callers that already hold a UnityTargetConfig can use this directly and skip the provider.
  public static UnityDataConfig provideUnityDataConfig(BaseUnityModule instance,
      UnityTargetConfig unityTargetConfig) {
    return Preconditions.checkNotNullFromProvides((UnityDataConfig) instance.provideUnityDataConfig(unityTargetConfig));
  }
}
