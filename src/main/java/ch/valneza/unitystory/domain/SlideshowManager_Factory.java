/*
 * Supplies SlideshowManager instances to Dagger through one shared factory object;
 * SlideshowManager needs no dependencies, so get and newInstance both end in its no-argument
 * constructor.
 */
package ch.valneza.unitystory.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@DaggerGenerated @QualifierMetadata @SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class SlideshowManager_Factory implements Factory<SlideshowManager> {
    @Override
    public SlideshowManager get() {
        // Nothing is cached here, so each get call builds a fresh SlideshowManager.
        return newInstance();
    }

  public static SlideshowManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SlideshowManager newInstance() {
    return new SlideshowManager();
  }

  // The JVM initializes this holder only on the first call to create, and only once.
  private static final class InstanceHolder {
    private static final SlideshowManager_Factory INSTANCE = new SlideshowManager_Factory();
  }
}
