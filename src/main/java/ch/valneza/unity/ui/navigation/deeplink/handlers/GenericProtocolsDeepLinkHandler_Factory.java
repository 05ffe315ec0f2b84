/*
 * Builds GenericProtocolsDeepLinkHandler objects whose UnityTrackingManager is deferred. get()
 * wraps the stored provider in a Lazy rather than resolving it, so constructing the handler does
 * not construct the tracking manager.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
public final class GenericProtocolsDeepLinkHandler_Factory implements Factory<GenericProtocolsDeepLinkHandler> {
  private final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  public GenericProtocolsDeepLinkHandler_Factory(
      Provider<UnityTrackingManager> unityTrackingManagerProvider) {
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
  }

  @Override
  public GenericProtocolsDeepLinkHandler get() {
    // DoubleCheck.lazy asks the provider only when the handler first calls get() on the Lazy, then
    // caches the result. A new Lazy is made per call here, so two handlers may each obtain their
    // own manager unless the provider is scoped.
    return newInstance(DoubleCheck.lazy(unityTrackingManagerProvider));
  }

  public static GenericProtocolsDeepLinkHandler_Factory create(
      Provider<UnityTrackingManager> unityTrackingManagerProvider) {
    return new GenericProtocolsDeepLinkHandler_Factory(unityTrackingManagerProvider);
  }

  public static GenericProtocolsDeepLinkHandler newInstance(
      Lazy<UnityTrackingManager> unityTrackingManager) {
    return new GenericProtocolsDeepLinkHandler(unityTrackingManager);
  }
}
