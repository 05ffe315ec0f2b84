/*
 * Creates CategoryDeepLinkHandler instances around a UnityTargetConfig. create() wraps a config
 * provider in a new factory, and get() then resolves the config and forwards it to newInstance(),
 * the single place that calls the handler's constructor.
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
public final class CategoryDeepLinkHandler_Factory implements Factory<CategoryDeepLinkHandler> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public CategoryDeepLinkHandler_Factory(Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public CategoryDeepLinkHandler get() {
    // This runs on every injection, querying the provider again and producing a separate handler
    // each time, so each call costs whatever the provider does to produce the config.
    return newInstance(unityTargetConfigProvider.get());
  }

  public static CategoryDeepLinkHandler_Factory create(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new CategoryDeepLinkHandler_Factory(unityTargetConfigProvider);
  }

  public static CategoryDeepLinkHandler newInstance(UnityTargetConfig unityTargetConfig) {
    return new CategoryDeepLinkHandler(unityTargetConfig);
  }
}
