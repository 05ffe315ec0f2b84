/*
 * Creates AdStateManager objects for Dagger without any dependencies. create hands out one shared
 * stateless factory held in InstanceHolder, and each get() or newInstance call builds a new
 * AdStateManager.
 */
package ch.valneza.unity.ui.feature.ads;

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
public final class AdStateManager_Factory implements Factory<AdStateManager> {
  @Override
  public AdStateManager get() {
    return newInstance();
  }

  public static AdStateManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdStateManager newInstance() {
    return new AdStateManager();
  }

  // Class initialization builds the shared factory lazily, and only once.
  private static final class InstanceHolder {
    private static final AdStateManager_Factory INSTANCE = new AdStateManager_Factory();
  }
}
