/*
 * Builds CookieInitializer objects for Dagger from three providers: config values, AppDispatchers
 * and UnityDataConfig. create keeps the providers, and get() pulls one value from each in
 * constructor order, then hands them to newInstance, which calls the CookieInitializer
 * constructor. No scope is declared, so each get() returns a new initializer.
 */
package ch.valneza.unity.ui.base.initializers;

import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CookieInitializer_Factory implements Factory<CookieInitializer> {
  private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  public CookieInitializer_Factory(Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    this.fbConfigValuesProvider = fbConfigValuesProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
  }

  @Override
  public CookieInitializer get() {
    // The providers are read left to right on every call. If one of them throws, no initializer is
    // built and the exception reaches the caller.
    return newInstance(fbConfigValuesProvider.get(), dispatchersProvider.get(), unityDataConfigProvider.get());
  }

  public static CookieInitializer_Factory create(
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    return new CookieInitializer_Factory(fbConfigValuesProvider, dispatchersProvider, unityDataConfigProvider);
  }

  // The argument order must match the CookieInitializer constructor, so changing that constructor
  // means updating this signature and get() together.
  public static CookieInitializer newInstance(UnityFBConfigValuesProvider fbConfigValuesProvider,
      AppDispatchers dispatchers, UnityDataConfig unityDataConfig) {
    return new CookieInitializer(fbConfigValuesProvider, dispatchers, unityDataConfig);
  }
}
