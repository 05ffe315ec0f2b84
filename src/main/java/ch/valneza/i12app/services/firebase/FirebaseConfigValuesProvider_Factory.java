/*
 * Dagger factory that builds a FirebaseConfigValuesProvider from five injected dependencies. The
 * component calls create once with one Provider per constructor argument. Each get then pulls a
 * current value from every Provider and hands them to newInstance, which calls the constructor
 * directly. The factory keeps only the Providers and caches no FirebaseConfigValuesProvider, so
 * reuse under the scope named in @ScopeMetadata is left to whatever wraps this factory.
 */
package ch.valneza.i12app.services.firebase;

import android.content.Context;

import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseConfigValuesProvider_Factory implements Factory<FirebaseConfigValuesProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<UnityDataConfig> dataConfigProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  /**
   * The argument order matches the FirebaseConfigValuesProvider constructor, and get passes the
   * values in that same order. Adding a dependency therefore means changing the constructor,
   * create, newInstance and get together.
   */
  public FirebaseConfigValuesProvider_Factory(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UnityDataConfig> dataConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dataConfigProvider = dataConfigProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public FirebaseConfigValuesProvider get() {
    // Each call asks every Provider again, so an unscoped dependency may arrive as a fresh object
    // on every get.
    return newInstance(contextProvider.get(), objectToStringConverterProvider.get(), remoteConfigProvider.get(), dataConfigProvider.get(), preferenceUtilsProvider.get());
  }

  public static FirebaseConfigValuesProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UnityDataConfig> dataConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new FirebaseConfigValuesProvider_Factory(contextProvider, objectToStringConverterProvider, remoteConfigProvider, dataConfigProvider, preferenceUtilsProvider);
  }

  /**
   * Static entry point for callers that already hold the five values and need no Providers.
   */
  public static FirebaseConfigValuesProvider newInstance(Context context,
      ObjectToStringConverter objectToStringConverter, FirebaseRemoteConfig remoteConfig,
      UnityDataConfig dataConfig, UnityPreferenceUtils preferenceUtils) {
    return new FirebaseConfigValuesProvider(context, objectToStringConverter, remoteConfig, dataConfig, preferenceUtils);
  }
}
