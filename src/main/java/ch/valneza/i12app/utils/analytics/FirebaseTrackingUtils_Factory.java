/*
 * Dagger factory that builds FirebaseTrackingUtils through its no-argument constructor. create
 * always hands back one shared factory, and get makes a new instance on every call because no
 * scope is declared.
 */
package ch.valneza.i12app.utils.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseTrackingUtils_Factory implements Factory<FirebaseTrackingUtils> {
  @Override
  public FirebaseTrackingUtils get() {
    return newInstance();
  }

  public static FirebaseTrackingUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseTrackingUtils newInstance() {
    return new FirebaseTrackingUtils();
  }

  /**
   * Initialised on the first create call, through the JVM's lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final FirebaseTrackingUtils_Factory INSTANCE = new FirebaseTrackingUtils_Factory();
  }
}
