/*
 * Supplies a FirebaseRemoteConfig to the dependency graph by fetching the Application from its
 * provider and passing it to the UnityFirebaseModule singleton. Callers build the factory through
 * create and then call get, which resolves the application at that moment and defers to the static
 * provide method.
 */
package ch.valneza.unitysdk.di.modules;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityFirebaseModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final Provider<Application> applicationProvider;

  public UnityFirebaseModule_ProvideFirebaseRemoteConfigFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // No instance is cached here, so each call runs the module method again; the Singleton scope
    // noted on the class is not enforced by this class itself.
    return provideFirebaseRemoteConfig(applicationProvider.get());
  }

  public static UnityFirebaseModule_ProvideFirebaseRemoteConfigFactory create(
      Provider<Application> applicationProvider) {
    return new UnityFirebaseModule_ProvideFirebaseRemoteConfigFactory(applicationProvider);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(Application application) {
    return Preconditions.checkNotNullFromProvides(
        UnityFirebaseModule.INSTANCE.provideFirebaseRemoteConfig(application));
  }
}
