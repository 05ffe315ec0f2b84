/*
 * Fills the four injectable fields of PaywallInfoHiddenFragment for Dagger. Providers for
 * preference utils, the paywall system manager, the login controller and the entitlement
 * controller are kept by the constructor or create. injectMembers pulls one value from each and
 * hands it to the matching static inject method. Each of those methods writes one field of the
 * fragment directly, so those fields must stay visible within this package, and the methods can be
 * used on their own to set a single field.
 */
package ch.valneza.i12app.ui.fragments;

import ch.valneza.i12app.domain.paywall.PaywallSystemManager;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaywallInfoHiddenFragment_MembersInjector implements MembersInjector<PaywallInfoHiddenFragment> {
  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers runs.
   */
  public PaywallInfoHiddenFragment_MembersInjector(
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider) {
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
  }

  /**
   * Builds the same injector as the constructor and exposes it through the MembersInjector
   * interface.
   */
  public static MembersInjector<PaywallInfoHiddenFragment> create(
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider) {
    return new PaywallInfoHiddenFragment_MembersInjector(unityPreferenceUtilsProvider, paywallSystemManagerProvider, oidcLoginControllerProvider, pianoEntitlementControllerProvider);
  }

  /**
   * Calls get once per provider per call, in the order preference utils, paywall manager, login
   * controller, entitlement controller. A throwing provider leaves the fields after it unset. Any
   * returned value, null included, is assigned as is.
   */
  @Override
  public void injectMembers(PaywallInfoHiddenFragment instance) {
    injectUnityPreferenceUtils(instance, unityPreferenceUtilsProvider.get());
    injectPaywallSystemManager(instance, paywallSystemManagerProvider.get());
    injectOidcLoginController(instance, oidcLoginControllerProvider.get());
    injectPianoEntitlementController(instance, pianoEntitlementControllerProvider.get());
  }

  /**
   * The annotation string names the field this method writes and must change with it if the field
   * is renamed.
   */
  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.PaywallInfoHiddenFragment.unityPreferenceUtils")
  public static void injectUnityPreferenceUtils(PaywallInfoHiddenFragment instance,
      UnityPreferenceUtils unityPreferenceUtils) {
    instance.unityPreferenceUtils = unityPreferenceUtils;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.PaywallInfoHiddenFragment.paywallSystemManager")
  public static void injectPaywallSystemManager(PaywallInfoHiddenFragment instance,
      PaywallSystemManager paywallSystemManager) {
    instance.paywallSystemManager = paywallSystemManager;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.PaywallInfoHiddenFragment.oidcLoginController")
  public static void injectOidcLoginController(PaywallInfoHiddenFragment instance,
      OIDCLoginController oidcLoginController) {
    instance.oidcLoginController = oidcLoginController;
  }

  /**
   * Last field set by injectMembers, so it is written only if every earlier provider returned
   * without throwing.
   */
  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.PaywallInfoHiddenFragment.pianoEntitlementController")
  public static void injectPianoEntitlementController(PaywallInfoHiddenFragment instance,
      PianoEntitlementController pianoEntitlementController) {
    instance.pianoEntitlementController = pianoEntitlementController;
  }
}
