/*
 * Builds DefaultHostsChecker objects for Dagger from two injected providers. get resolves a
 * UnityDomainConfig and then a UnityFBConfigValuesProvider, and hands both to newInstance, which
 * calls the constructor. The static create and newInstance let component code either wrap the
 * providers once or build straight from values it already holds.
 */
package ch.valneza.unity.domain.usecases.app;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the binding as unscoped, and nothing here caches, so each get
 * call constructs a fresh checker.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultHostsChecker_Factory implements Factory<DefaultHostsChecker> {
  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  /**
   * This holds a Provider of the config values provider, not the values provider itself, so get
   * must be called on it to obtain one.
   */
  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  public DefaultHostsChecker_Factory(
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  @Override
  public DefaultHostsChecker get() {
    return newInstance(unityDomainConfigProvider.get(), unityFBConfigValuesProvider.get());
  }

  public static DefaultHostsChecker_Factory create(
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    return new DefaultHostsChecker_Factory(unityDomainConfigProvider, unityFBConfigValuesProvider);
  }

  public static DefaultHostsChecker newInstance(UnityDomainConfig unityDomainConfig,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    return new DefaultHostsChecker(unityDomainConfig, unityFBConfigValuesProvider);
  }
}
