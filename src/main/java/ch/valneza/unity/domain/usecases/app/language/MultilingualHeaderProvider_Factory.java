/*
 * Produces MultilingualHeaderProvider objects for Dagger from a user session info provider and a
 * domain config provider. get resolves both, session info first, and newInstance forwards them to
 * the constructor. create wraps a pair of providers without resolving either.
 */
package ch.valneza.unity.domain.usecases.app.language;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, and the factory caches nothing, so every get returns a newly constructed
 * header provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultilingualHeaderProvider_Factory implements Factory<MultilingualHeaderProvider> {
  private final Provider<UnityUserSessionInfo> userSessionInfoProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public MultilingualHeaderProvider_Factory(
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.userSessionInfoProvider = userSessionInfoProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public MultilingualHeaderProvider get() {
    // Both dependencies are fetched anew on each call, so each instance built gets whatever those
    // providers return at that moment.
    return newInstance(userSessionInfoProvider.get(), unityDomainConfigProvider.get());
  }

  public static MultilingualHeaderProvider_Factory create(
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new MultilingualHeaderProvider_Factory(userSessionInfoProvider, unityDomainConfigProvider);
  }

  public static MultilingualHeaderProvider newInstance(UnityUserSessionInfo userSessionInfo,
      UnityDomainConfig unityDomainConfig) {
    return new MultilingualHeaderProvider(userSessionInfo, unityDomainConfig);
  }
}
