/*
 * Dagger factory for UnityLoadedFeeds, which takes no dependencies, so a single shared factory
 * instance is enough.
 */
package ch.valneza.i12app.managers.unity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnityLoadedFeeds_Factory implements Factory<UnityLoadedFeeds> {
  @Override
  public UnityLoadedFeeds get() {
    return newInstance();
  }

  public static UnityLoadedFeeds_Factory create() {
    // Returns the holder's single instance, which the JVM creates lazily when InstanceHolder is
    // first touched.
    return InstanceHolder.INSTANCE;
  }

  public static UnityLoadedFeeds newInstance() {
    return new UnityLoadedFeeds();
  }

  private static final class InstanceHolder {
    private static final UnityLoadedFeeds_Factory INSTANCE = new UnityLoadedFeeds_Factory();
  }
}
