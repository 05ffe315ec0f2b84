/*
 * Supplies FirebaseFilePrefs to Dagger by taking an Application from its provider and passing it
 * to the constructor through newInstance; no instance is kept, so each get() call creates a new
 * one.
 */
package ch.valneza.unitysdk.language.data;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseFilePrefs_Factory implements Factory<FirebaseFilePrefs> {
  private final Provider<Application> applicationProvider;

  public FirebaseFilePrefs_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseFilePrefs get() {
    return newInstance(applicationProvider.get());
  }

  public static FirebaseFilePrefs_Factory create(Provider<Application> applicationProvider) {
    return new FirebaseFilePrefs_Factory(applicationProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold an Application.
   */
  public static FirebaseFilePrefs newInstance(Application application) {
    return new FirebaseFilePrefs(application);
  }
}
