/*
 * Provides WindowOpenDeepLinkHandler objects with no dependencies and holds no state. get()
 * delegates to newInstance(), which constructs a new handler per call, so separate injections
 * never share an instance through this factory.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WindowOpenDeepLinkHandler_Factory implements Factory<WindowOpenDeepLinkHandler> {
  @Override
  public WindowOpenDeepLinkHandler get() {
    return newInstance();
  }

  public static WindowOpenDeepLinkHandler_Factory create() {
    // The single factory lives in a nested class, so it is created on the first call to create(),
    // and class initialization guarantees there is one instance.
    return InstanceHolder.INSTANCE;
  }

  public static WindowOpenDeepLinkHandler newInstance() {
    return new WindowOpenDeepLinkHandler();
  }

  private static final class InstanceHolder {
    private static final WindowOpenDeepLinkHandler_Factory INSTANCE = new WindowOpenDeepLinkHandler_Factory();
  }
}
