/*
 * Creates StoryCmdDeepLinkHandler instances that depend on a UnityTargetConfig. A factory instance
 * holds only the config provider passed to create() or the constructor. get() resolves the config
 * eagerly, at construction time, and delegates to newInstance(), which calls the handler
 * constructor.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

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
public final class StoryCmdDeepLinkHandler_Factory implements Factory<StoryCmdDeepLinkHandler> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public StoryCmdDeepLinkHandler_Factory(Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public StoryCmdDeepLinkHandler get() {
    // Unlike the Lazy-wrapped handlers in this package, this one fetches its config right away, so
    // an exception from the provider propagates from this call.
    return newInstance(unityTargetConfigProvider.get());
  }

  public static StoryCmdDeepLinkHandler_Factory create(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new StoryCmdDeepLinkHandler_Factory(unityTargetConfigProvider);
  }

  public static StoryCmdDeepLinkHandler newInstance(UnityTargetConfig unityTargetConfig) {
    return new StoryCmdDeepLinkHandler(unityTargetConfig);
  }
}
