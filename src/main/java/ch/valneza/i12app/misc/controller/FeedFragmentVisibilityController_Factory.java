/*
 * Dagger Factory that creates a new FeedFragmentVisibilityController on each get() call. The scope
 * metadata records ActivityScope for the component that uses it. The factory itself has no state,
 * so one lazily made instance serves every caller.
 */
package ch.valneza.i12app.misc.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedFragmentVisibilityController_Factory implements Factory<FeedFragmentVisibilityController> {
  @Override
  public FeedFragmentVisibilityController get() {
    return newInstance();
  }

  public static FeedFragmentVisibilityController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedFragmentVisibilityController newInstance() {
    return new FeedFragmentVisibilityController();
  }

  // Holder class: INSTANCE is built on the first create() call, and class initialisation makes
  // that thread-safe.
  private static final class InstanceHolder {
    private static final FeedFragmentVisibilityController_Factory INSTANCE = new FeedFragmentVisibilityController_Factory();
  }
}
