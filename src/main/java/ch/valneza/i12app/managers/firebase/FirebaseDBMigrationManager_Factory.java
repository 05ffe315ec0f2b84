/*
 * Hands FirebaseDBMigrationManager instances to Dagger through a factory with no dependencies. One
 * shared factory object serves every request, while each get() still builds a fresh manager.
 */
package ch.valneza.i12app.managers.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirebaseDBMigrationManager_Factory implements Factory<FirebaseDBMigrationManager> {
  @Override
  public FirebaseDBMigrationManager get() {
    return newInstance();
  }

  public static FirebaseDBMigrationManager_Factory create() {
    // Every caller receives the same factory, which is created the first time InstanceHolder is
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseDBMigrationManager newInstance() {
    return new FirebaseDBMigrationManager();
  }

  private static final class InstanceHolder {
    private static final FirebaseDBMigrationManager_Factory INSTANCE = new FirebaseDBMigrationManager_Factory();
  }
}
