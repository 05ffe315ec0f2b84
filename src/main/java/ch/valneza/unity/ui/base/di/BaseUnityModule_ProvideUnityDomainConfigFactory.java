/*
 * Binds UnityDomainConfig by calling BaseUnityModule.provideUnityDomainConfig with a
 * UnityTargetConfig. The stored provider is asked on every get(), and the value goes to the static
 * provideUnityDomainConfig. That helper checks the module's result with checkNotNullFromProvides,
 * so a null result throws a NullPointerException. No config is cached between calls.
 */
package ch.valneza.unity.ui.base.di;

import ch.valneza.unity.domain.config.UnityDomainConfig;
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
public final class BaseUnityModule_ProvideUnityDomainConfigFactory implements Factory<UnityDomainConfig> {
  private final BaseUnityModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public BaseUnityModule_ProvideUnityDomainConfigFactory(BaseUnityModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public UnityDomainConfig get() {
    // The provider is asked before the module runs. An exception there means the module method is
    // never called.
    return provideUnityDomainConfig(module, unityTargetConfigProvider.get());
  }

  public static BaseUnityModule_ProvideUnityDomainConfigFactory create(BaseUnityModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new BaseUnityModule_ProvideUnityDomainConfigFactory(module, unityTargetConfigProvider);
  }

  // Static, so callers holding a module and a target config can build the domain config without a
  // factory instance.
  public static UnityDomainConfig provideUnityDomainConfig(BaseUnityModule instance,
      UnityTargetConfig unityTargetConfig) {
    return Preconditions.checkNotNullFromProvides((UnityDomainConfig) instance.provideUnityDomainConfig(unityTargetConfig));
  }
}
