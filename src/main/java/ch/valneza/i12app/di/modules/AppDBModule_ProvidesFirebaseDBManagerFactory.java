/*
 * Supplies FirebaseDBManager by taking a FirebaseDBManagerImpl from its provider and passing it
 * through AppDBModule.providesFirebaseDBManager. get() does this work on every call and stores no
 * result, so any single instance for the app scope named in the metadata has to come from whoever
 * holds this factory. The static method lets a caller run the same step with a module and manager
 * it already has, and it throws if the module method returns null.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.firebase.FirebaseDBManager;
import ch.valneza.i12app.managers.firebase.FirebaseDBManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class AppDBModule_ProvidesFirebaseDBManagerFactory implements Factory<FirebaseDBManager> {
  private final AppDBModule module;

  private final Provider<FirebaseDBManagerImpl> managerProvider;

  public AppDBModule_ProvidesFirebaseDBManagerFactory(AppDBModule module,
      Provider<FirebaseDBManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public FirebaseDBManager get() {
    return providesFirebaseDBManager(module, managerProvider.get());
  }

  public static AppDBModule_ProvidesFirebaseDBManagerFactory create(AppDBModule module,
      Provider<FirebaseDBManagerImpl> managerProvider) {
    return new AppDBModule_ProvidesFirebaseDBManagerFactory(module, managerProvider);
  }

  public static FirebaseDBManager providesFirebaseDBManager(AppDBModule instance,
      FirebaseDBManagerImpl manager) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseDBManager(manager));
  }
}
