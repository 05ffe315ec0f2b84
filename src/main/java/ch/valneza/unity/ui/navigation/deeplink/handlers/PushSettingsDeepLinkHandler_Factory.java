/*
 * Produces PushSettingsDeepLinkHandler instances, each constructed with a UnityTargetConfig. The
 * constructor and create() only capture a provider, and get() resolves a config from it and hands
 * it to newInstance(). newInstance() wraps the handler constructor so that callers already holding
 * a config can build a handler without a factory.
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
public final class PushSettingsDeepLinkHandler_Factory implements Factory<PushSettingsDeepLinkHandler> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public PushSettingsDeepLinkHandler_Factory(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public PushSettingsDeepLinkHandler get() {
    // Each call yields a distinct handler object, since nothing is cached in this factory.
    return newInstance(unityTargetConfigProvider.get());
  }

  public static PushSettingsDeepLinkHandler_Factory create(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new PushSettingsDeepLinkHandler_Factory(unityTargetConfigProvider);
  }

  public static PushSettingsDeepLinkHandler newInstance(UnityTargetConfig unityTargetConfig) {
    return new PushSettingsDeepLinkHandler(unityTargetConfig);
  }
}
