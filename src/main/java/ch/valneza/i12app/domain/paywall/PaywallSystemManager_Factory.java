/*
 * Builds PaywallSystemManager objects for Dagger from five dependencies: remote-config parameters,
 * preference utilities, OIDC parameters, an OIDC login controller and a Piano entitlement
 * controller. create stores the five providers. get resolves each one and passes the results to
 * newInstance, which forwards them to the constructor in the same order. The annotation names
 * AppScope, but this class keeps no instance itself. Whether the app sees one manager therefore
 * depends on how the component wraps this factory.
 */
package ch.valneza.i12app.domain.paywall;

import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class PaywallSystemManager_Factory implements Factory<PaywallSystemManager> {
  /**
   * Supplies the PianoRemoteConfigParametersProvider that becomes the first constructor argument.
   */
  private final Provider<PianoRemoteConfigParametersProvider> providerProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<OIDCParametersProvider> oidcParametersProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementsControllerProvider;

  public PaywallSystemManager_Factory(Provider<PianoRemoteConfigParametersProvider> providerProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<OIDCParametersProvider> oidcParametersProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementsControllerProvider) {
    this.providerProvider = providerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.oidcParametersProvider = oidcParametersProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.pianoEntitlementsControllerProvider = pianoEntitlementsControllerProvider;
  }

  @Override
  public PaywallSystemManager get() {
    // Providers are queried left to right in constructor-parameter order. If any get throws, the
    // exception leaves this method and no manager is built, and dependencies fetched before the
    // failure are simply dropped.
    return newInstance(providerProvider.get(), preferenceUtilsProvider.get(), oidcParametersProvider.get(), oidcLoginControllerProvider.get(), pianoEntitlementsControllerProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing. This keeps building the factory cheap and
   * defers all dependency work until the first get call.
   */
  public static PaywallSystemManager_Factory create(
      Provider<PianoRemoteConfigParametersProvider> providerProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<OIDCParametersProvider> oidcParametersProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementsControllerProvider) {
    return new PaywallSystemManager_Factory(providerProvider, preferenceUtilsProvider, oidcParametersProvider, oidcLoginControllerProvider, pianoEntitlementsControllerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can skip the Provider layer. Nothing
   * is validated here, so a null argument reaches the PaywallSystemManager constructor unchanged.
   */
  public static PaywallSystemManager newInstance(PianoRemoteConfigParametersProvider provider,
      UnityPreferenceUtils preferenceUtils, OIDCParametersProvider oidcParametersProvider,
      OIDCLoginController oidcLoginController,
      PianoEntitlementController pianoEntitlementsController) {
    return new PaywallSystemManager(provider, preferenceUtils, oidcParametersProvider, oidcLoginController, pianoEntitlementsController);
  }
}
