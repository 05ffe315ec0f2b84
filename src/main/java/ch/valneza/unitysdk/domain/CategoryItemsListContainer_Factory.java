/*
 * Creates CategoryItemsListContainer objects, which need no dependencies, through one shared
 * factory instance.
 */
package ch.valneza.unitysdk.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryItemsListContainer_Factory implements Factory<CategoryItemsListContainer> {
  @Override
  public CategoryItemsListContainer get() {
    return newInstance();
  }

  public static CategoryItemsListContainer_Factory create() {
    // Returns the single factory held by InstanceHolder instead of allocating a new factory on
    // each call.
    return InstanceHolder.INSTANCE;
  }

  public static CategoryItemsListContainer newInstance() {
    // Each call constructs a fresh container, and get() delegates here, so the factory never
    // reuses a container.
    return new CategoryItemsListContainer();
  }

  // The JVM initializes this nested class only on first access to INSTANCE, so the factory is
  // created lazily and exactly once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final CategoryItemsListContainer_Factory INSTANCE = new CategoryItemsListContainer_Factory();
  }
}
