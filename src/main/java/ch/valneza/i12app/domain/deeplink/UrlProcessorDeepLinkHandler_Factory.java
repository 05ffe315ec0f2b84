/*
 * Creates UrlProcessorDeepLinkHandler objects, which take no constructor arguments. The factory
 * therefore holds no state, and create() hands every caller the same shared factory.
 */
package ch.valneza.i12app.domain.deeplink;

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
public final class UrlProcessorDeepLinkHandler_Factory implements Factory<UrlProcessorDeepLinkHandler> {
  @Override
  public UrlProcessorDeepLinkHandler get() {
    return newInstance();
  }

  public static UrlProcessorDeepLinkHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlProcessorDeepLinkHandler newInstance() {
    return new UrlProcessorDeepLinkHandler();
  }

  // Holder idiom: the JVM initialises INSTANCE lazily and thread-safely when InstanceHolder is
  // first touched, which happens on the first create() call.
  private static final class InstanceHolder {
    private static final UrlProcessorDeepLinkHandler_Factory INSTANCE = new UrlProcessorDeepLinkHandler_Factory();
  }
}
