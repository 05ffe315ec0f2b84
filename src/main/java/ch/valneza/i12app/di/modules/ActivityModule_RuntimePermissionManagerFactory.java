/*
 * Supplies the RuntimePermissionManager binding by calling
 * ActivityModule.runtimePermissionManager, which takes no arguments, so this factory holds only
 * the module and no providers.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.misc.permission.RuntimePermissionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_RuntimePermissionManagerFactory
    implements Factory<RuntimePermissionManager> {
  private final ActivityModule module;

  public ActivityModule_RuntimePermissionManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RuntimePermissionManager get() {
    // Every get() calls the module method again; reuse depends on the ActivityScope applied
    // outside this class.
    return runtimePermissionManager(module);
  }

  public static ActivityModule_RuntimePermissionManagerFactory create(ActivityModule module) {
    return new ActivityModule_RuntimePermissionManagerFactory(module);
  }

  public static RuntimePermissionManager runtimePermissionManager(ActivityModule instance) {
    // A null manager from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.runtimePermissionManager());
  }
}
