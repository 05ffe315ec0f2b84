/*
 * Builds PianoEntitlementParamsProvider objects for Dagger from a PaywallSystemManager, an OIDC
 * login controller, a MonthlyPassChecker and in-app preference utilities. get pulls one value from
 * each stored provider and hands the four to newInstance, which calls the constructor. The empty
 * @ScopeMetadata marks the binding as unscoped, so each get call yields a fresh object.
 */
package ch.valneza.i12app.domain.paywall;

import ch.valneza.i12app.domain.inapp.InAppPreferenceUtils;
import ch.valneza.i12app.managers.MonthlyPassChecker;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PianoEntitlementParamsProvider_Factory implements Factory<PianoEntitlementParamsProvider> {
  /**
   * Supplies the PaywallSystemManager. If that binding is held as a single app-wide instance,
   * every params object built here receives that same manager.
   */
  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  private final Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider;

  public PianoEntitlementParamsProvider_Factory(
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider) {
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
    this.inAppPreferenceUtilsProvider = inAppPreferenceUtilsProvider;
  }

  @Override
  public PianoEntitlementParamsProvider get() {
    // The four get calls run in parameter order. A failure in the MonthlyPassChecker provider, for
    // example, happens only after the manager and login controller were already obtained.
    return newInstance(paywallSystemManagerProvider.get(), oidcLoginControllerProvider.get(), monthlyPassCheckerProvider.get(), inAppPreferenceUtilsProvider.get());
  }

  public static PianoEntitlementParamsProvider_Factory create(
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider) {
    return new PianoEntitlementParamsProvider_Factory(paywallSystemManagerProvider, oidcLoginControllerProvider, monthlyPassCheckerProvider, inAppPreferenceUtilsProvider);
  }

  /**
   * Lets code holding resolved dependencies build the object directly. No null checks are made
   * before the constructor runs.
   */
  public static PianoEntitlementParamsProvider newInstance(
      PaywallSystemManager paywallSystemManager, OIDCLoginController oidcLoginController,
      MonthlyPassChecker monthlyPassChecker, InAppPreferenceUtils inAppPreferenceUtils) {
    return new PianoEntitlementParamsProvider(paywallSystemManager, oidcLoginController, monthlyPassChecker, inAppPreferenceUtils);
  }
}
