/*
 * Creates StorySlideNavigator objects, which have no dependencies. get() and newInstance both
 * simply construct a new navigator, and create() hands out one shared factory object.
 */
package ch.valneza.unitystory.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StorySlideNavigator_Factory implements Factory<StorySlideNavigator> {
  @Override
  public StorySlideNavigator get() {
    return newInstance();
  }

  public static StorySlideNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StorySlideNavigator newInstance() {
    return new StorySlideNavigator();
  }

  // The nested holder class is initialized on first access to INSTANCE, so the shared factory is
  // built lazily and exactly once. The JVM's class initialization handles this without explicit
  // locking.
  private static final class InstanceHolder {
    private static final StorySlideNavigator_Factory INSTANCE = new StorySlideNavigator_Factory();
  }
}
