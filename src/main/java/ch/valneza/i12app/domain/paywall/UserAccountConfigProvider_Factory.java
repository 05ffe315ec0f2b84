/*
 * Builds UserAccountConfigProvider objects for Dagger from Firebase config values, a
 * PaywallSystemManager, an ObjectToStringConverter, a PaywallConfig and Unity preference
 * utilities. create keeps the five providers. get resolves them in declaration order and passes
 * them to newInstance, which forwards them unchanged to the constructor. The AppScope in the
 * annotation is only recorded; the factory itself returns a new object on every get call.
 */
package ch.valneza.i12app.domain.paywall;

import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class UserAccountConfigProvider_Factory implements Factory<UserAccountConfigProvider> {
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  /**
   * The PianoEntitlementParamsProvider factory also takes a PaywallSystemManager. How that one
   * binding is scoped decides whether both end up with the same manager.
   */
  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  /**
   * Supplies the converter passed third to the constructor; it is fetched anew on each get like
   * the other dependencies.
   */
  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<PaywallConfig> paywallConfigProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  public UserAccountConfigProvider_Factory(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<PaywallConfig> paywallConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.paywallConfigProvider = paywallConfigProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
  }

  @Override
  public UserAccountConfigProvider get() {
    // Each provider's get runs before construction starts. A provider for an unscoped binding may
    // build new dependency objects on each call, so repeated get calls here repeat that work too.
    return newInstance(firebaseConfigValuesProvider.get(), paywallSystemManagerProvider.get(), objectToStringConverterProvider.get(), paywallConfigProvider.get(), unityPreferenceUtilsProvider.get());
  }

  public static UserAccountConfigProvider_Factory create(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<PaywallConfig> paywallConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    return new UserAccountConfigProvider_Factory(firebaseConfigValuesProvider, paywallSystemManagerProvider, objectToStringConverterProvider, paywallConfigProvider, unityPreferenceUtilsProvider);
  }

  /**
   * Parameters follow the constructor's order. When the constructor changes, create, get and this
   * method have to change with it, or the class no longer compiles.
   */
  public static UserAccountConfigProvider newInstance(
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      PaywallSystemManager paywallSystemManager,
      ObjectToStringConverter objectToStringConverter, PaywallConfig paywallConfig,
      UnityPreferenceUtils unityPreferenceUtils) {
    return new UserAccountConfigProvider(firebaseConfigValuesProvider, paywallSystemManager, objectToStringConverter, paywallConfig, unityPreferenceUtils);
  }
}
