package ch.valneza.unitysdk.config;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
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
    "rawtypes"
})
public final class EndpointConfigUtils_Factory implements Factory<EndpointConfigUtils> {
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProviderProvider;

  public EndpointConfigUtils_Factory(Provider<UnityPreferenceUtils> preferenceUtilsProvider, Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProviderProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.firebaseConfigValuesProviderProvider = firebaseConfigValuesProviderProvider;
  }

  @Override
  public EndpointConfigUtils get() {
    return newInstance(preferenceUtilsProvider.get(), firebaseConfigValuesProviderProvider.get());
  }

  public static EndpointConfigUtils_Factory create(Provider<UnityPreferenceUtils> preferenceUtilsProvider, Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProviderProvider) {
    return new EndpointConfigUtils_Factory(preferenceUtilsProvider, firebaseConfigValuesProviderProvider);
  }

  public static EndpointConfigUtils newInstance(UnityPreferenceUtils preferenceUtils, UnityFBConfigValuesProvider firebaseConfigValuesProvider) {
    return new EndpointConfigUtils(preferenceUtils, firebaseConfigValuesProvider);
  }
}
