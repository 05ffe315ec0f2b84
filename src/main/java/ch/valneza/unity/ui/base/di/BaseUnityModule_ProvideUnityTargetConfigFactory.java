/*
 * Exposes the UnityTargetConfig returned by BaseUnityModule.provideUnityTargetConfig. get() calls
 * the static provideUnityTargetConfig, which calls the module method and passes its result through
 * checkNotNullFromProvides, so a null result throws a NullPointerException.
 */
package ch.valneza.unity.ui.base.di;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class BaseUnityModule_ProvideUnityTargetConfigFactory implements Factory<UnityTargetConfig> {
  // The only dependency. The module method takes no arguments, so no providers are held, and the
  // method runs again on every get().
  private final BaseUnityModule module;

  public BaseUnityModule_ProvideUnityTargetConfigFactory(BaseUnityModule module) {
    this.module = module;
  }

  @Override
  public UnityTargetConfig get() {
    return provideUnityTargetConfig(module);
  }

  public static BaseUnityModule_ProvideUnityTargetConfigFactory create(BaseUnityModule module) {
    return new BaseUnityModule_ProvideUnityTargetConfigFactory(module);
  }

  public static UnityTargetConfig provideUnityTargetConfig(BaseUnityModule instance) {
    return Preconditions.checkNotNullFromProvides((UnityTargetConfig) instance.provideUnityTargetConfig());
  }
}
