/*
 * Provides UnityExternalEmailConfig by passing a UnityTargetConfig, taken from a provider, to
 * BaseUnityModule.provideUnityExternalEmailConfig. The static helper of the same name makes that
 * call and hands the result to checkNotNullFromProvides, which throws a NullPointerException on
 * null. Each get() repeats both steps. This factory stores only the module and the provider.
 */
package ch.valneza.unity.ui.base.di;

import ch.valneza.unity.domain.config.UnityExternalEmailConfig;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;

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
public final class BaseUnityModule_ProvideUnityExternalEmailConfigFactory implements Factory<UnityExternalEmailConfig> {
  private final BaseUnityModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public BaseUnityModule_ProvideUnityExternalEmailConfigFactory(BaseUnityModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public UnityExternalEmailConfig get() {
    // The target config is fetched first, then the module method runs with it; both happen anew on
    // every call.
    return provideUnityExternalEmailConfig(module, unityTargetConfigProvider.get());
  }

  // Stores its arguments only; neither the provider nor the module is called until get().
  public static BaseUnityModule_ProvideUnityExternalEmailConfigFactory create(
      BaseUnityModule module, Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new BaseUnityModule_ProvideUnityExternalEmailConfigFactory(module, unityTargetConfigProvider);
  }

  public static UnityExternalEmailConfig provideUnityExternalEmailConfig(BaseUnityModule instance,
      UnityTargetConfig unityTargetConfig) {
    return Preconditions.checkNotNullFromProvides((UnityExternalEmailConfig) instance.provideUnityExternalEmailConfig(unityTargetConfig));
  }
}
