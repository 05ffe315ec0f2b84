/*
 * Supplies AppRefsHandler objects that take no dependencies, and each get() call constructs a new
 * handler through newInstance().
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
public final class AppRefsHandler_Factory implements Factory<AppRefsHandler> {
  @Override
  public AppRefsHandler get() {
    return newInstance();
  }

  public static AppRefsHandler_Factory create() {
    // All callers of create() share one factory. It is held in a nested class whose static field
    // the JVM initializes once, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static AppRefsHandler newInstance() {
    return new AppRefsHandler();
  }

  private static final class InstanceHolder {
    private static final AppRefsHandler_Factory INSTANCE = new AppRefsHandler_Factory();
  }
}
