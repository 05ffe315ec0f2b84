/*
 * Builds BrowserDeepLinkHandler objects that need a UnityTargetConfig. The factory keeps only the
 * config provider, and each get() pulls a config from it and passes it to newInstance(), which
 * calls the handler's constructor. newInstance() can also be called directly with a config already
 * in hand, skipping the provider.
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
public final class BrowserDeepLinkHandler_Factory implements Factory<BrowserDeepLinkHandler> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public BrowserDeepLinkHandler_Factory(Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public BrowserDeepLinkHandler get() {
    // A new handler is built per call, and whether handlers share a config depends on the
    // provider's own scope.
    return newInstance(unityTargetConfigProvider.get());
  }

  public static BrowserDeepLinkHandler_Factory create(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new BrowserDeepLinkHandler_Factory(unityTargetConfigProvider);
  }

  public static BrowserDeepLinkHandler newInstance(UnityTargetConfig unityTargetConfig) {
    return new BrowserDeepLinkHandler(unityTargetConfig);
  }
}
