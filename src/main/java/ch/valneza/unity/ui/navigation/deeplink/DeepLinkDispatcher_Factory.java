/*
 * Builds a DeepLinkDispatcher from a set of DeepLinkHandler objects. get() asks the stored
 * provider for the set on each call and passes it to newInstance(), so every dispatcher receives
 * whatever set the provider returns at that moment. create() and the constructor only store the
 * provider.
 */
package ch.valneza.unity.ui.navigation.deeplink;

import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkDispatcher_Factory implements Factory<DeepLinkDispatcher> {
  private final Provider<Set<DeepLinkHandler>> handlersProvider;

  public DeepLinkDispatcher_Factory(Provider<Set<DeepLinkHandler>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public DeepLinkDispatcher get() {
    // Nothing is cached here, so two calls produce two dispatchers and two provider lookups.
    return newInstance(handlersProvider.get());
  }

  public static DeepLinkDispatcher_Factory create(
      Provider<Set<DeepLinkHandler>> handlersProvider) {
    return new DeepLinkDispatcher_Factory(handlersProvider);
  }

  public static DeepLinkDispatcher newInstance(Set<DeepLinkHandler> handlers) {
    return new DeepLinkDispatcher(handlers);
  }
}
