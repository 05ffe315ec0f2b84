/*
 * Supplies StoryDeepLinkHandler objects, which take no constructor arguments, and both get() and
 * newInstance() return a newly built handler.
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
public final class StoryDeepLinkHandler_Factory implements Factory<StoryDeepLinkHandler> {
  @Override
  public StoryDeepLinkHandler get() {
    return newInstance();
  }

  public static StoryDeepLinkHandler_Factory create() {
    // create() returns the same factory every time, and the nested holder defers building it until
    // first use because class initialization happens only once.
    return InstanceHolder.INSTANCE;
  }

  public static StoryDeepLinkHandler newInstance() {
    return new StoryDeepLinkHandler();
  }

  private static final class InstanceHolder {
    private static final StoryDeepLinkHandler_Factory INSTANCE = new StoryDeepLinkHandler_Factory();
  }
}
