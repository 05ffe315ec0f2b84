/*
 * Supplies a UnityFBConfigValuesProvider built from four inputs: a FirebaseRemoteConfig, an
 * ObjectToStringConverter, a UnityDataConfig and UnityPreferenceUtils. Each input arrives through
 * its own Provider and is resolved only inside get(). get() then passes all four, in a fixed
 * order, to UnityFirebaseModule.INSTANCE rather than UnityDatabaseModule. The module's result is
 * null-checked, and nothing is cached between calls. The static method takes already-resolved
 * values, for callers that do not go through Providers.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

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
public final class UnityFirebaseModule_GetUnityFBConfigProviderFactory implements Factory<UnityFBConfigValuesProvider> {
  /**
   * The Firebase Remote Config input, resolved lazily on every get().
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  /**
   * The preference input, resolved last of the four on each call.
   */
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public UnityFirebaseModule_GetUnityFBConfigProviderFactory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public UnityFBConfigValuesProvider get() {
    // Java evaluates arguments left to right, so each call queries the Firebase config provider
    // first, then the converter, data config and preference providers. If an earlier provider
    // throws, the later ones are never reached.
    return getUnityFBConfigProvider(firebaseRemoteConfigProvider.get(), objectToStringConverterProvider.get(), unityDataConfigProvider.get(), preferenceUtilsProvider.get());
  }

  public static UnityFirebaseModule_GetUnityFBConfigProviderFactory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new UnityFirebaseModule_GetUnityFBConfigProviderFactory(firebaseRemoteConfigProvider, objectToStringConverterProvider, unityDataConfigProvider, preferenceUtilsProvider);
  }

  public static UnityFBConfigValuesProvider getUnityFBConfigProvider(
      FirebaseRemoteConfig firebaseRemoteConfig, ObjectToStringConverter objectToStringConverter,
      UnityDataConfig unityDataConfig, UnityPreferenceUtils preferenceUtils) {
    // The argument order must match the module method's parameters. A null result makes
    // checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(UnityFirebaseModule.INSTANCE.getUnityFBConfigProvider(firebaseRemoteConfig, objectToStringConverter, unityDataConfig, preferenceUtils));
  }
}
