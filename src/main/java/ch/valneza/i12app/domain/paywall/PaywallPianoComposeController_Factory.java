/*
 * Builds PaywallPianoComposeController objects from seven dependency providers, the first being
 * the PianoComposeController it is handed. The constructor and create only keep the providers. get
 * resolves them in declared order and passes the values to newInstance, which calls the
 * controller's constructor. PaywallPianoAppInitializer_Factory also takes several of these types,
 * such as PaywallSystemManager, MonthlyPassChecker and PaywallPianoInitializer. Whether both
 * consumers see the same objects therefore depends on how those providers are scoped.
 */
package ch.valneza.i12app.domain.paywall;

import ch.valneza.i12app.domain.inapp.InAppPreferenceUtils;
import ch.valneza.i12app.managers.MonthlyPassChecker;
import ch.valneza.unity.piano.domain.piano.PianoComposeController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The AppScope tag does not change get, which still builds a new controller on every call.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class PaywallPianoComposeController_Factory implements Factory<PaywallPianoComposeController> {
  /**
   * All seven fields are final and set once in the constructor, so a factory instance always
   * resolves through the same providers.
   */
  private final Provider<PianoComposeController> pianoComposeControllerProvider;

  private final Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  private final Provider<PianoEntitlementParamsProvider> pianoEntitlementParamsProvider;

  private final Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider;

  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public PaywallPianoComposeController_Factory(
      Provider<PianoComposeController> pianoComposeControllerProvider,
      Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<PianoEntitlementParamsProvider> pianoEntitlementParamsProvider,
      Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.pianoComposeControllerProvider = pianoComposeControllerProvider;
    this.paywallSubscriptionStatusNotifierProvider = paywallSubscriptionStatusNotifierProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
    this.pianoEntitlementParamsProvider = pianoEntitlementParamsProvider;
    this.inAppPreferenceUtilsProvider = inAppPreferenceUtilsProvider;
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public PaywallPianoComposeController get() {
    // Resolution runs left to right, from the PianoComposeController to the
    // PaywallPianoInitializer. A failure in any provider aborts the call before the controller is
    // constructed.
    return newInstance(pianoComposeControllerProvider.get(), paywallSubscriptionStatusNotifierProvider.get(), paywallSystemManagerProvider.get(), monthlyPassCheckerProvider.get(), pianoEntitlementParamsProvider.get(), inAppPreferenceUtilsProvider.get(), paywallPianoInitializerProvider.get());
  }

  /**
   * Static twin of the constructor. It resolves nothing, so creating the factory is cheap even
   * when the dependencies are costly to build.
   */
  public static PaywallPianoComposeController_Factory create(
      Provider<PianoComposeController> pianoComposeControllerProvider,
      Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<PianoEntitlementParamsProvider> pianoEntitlementParamsProvider,
      Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    return new PaywallPianoComposeController_Factory(pianoComposeControllerProvider, paywallSubscriptionStatusNotifierProvider, paywallSystemManagerProvider, monthlyPassCheckerProvider, pianoEntitlementParamsProvider, inAppPreferenceUtilsProvider, paywallPianoInitializerProvider);
  }

  /**
   * For callers that already hold every dependency. The seven parameter types are all different,
   * so passing them out of order is a compile error.
   */
  public static PaywallPianoComposeController newInstance(
      PianoComposeController pianoComposeController,
      PaywallSubscriptionStatusNotifier paywallSubscriptionStatusNotifier,
      PaywallSystemManager paywallSystemManager, MonthlyPassChecker monthlyPassChecker,
      PianoEntitlementParamsProvider pianoEntitlementParamsProvider,
      InAppPreferenceUtils inAppPreferenceUtils,
      PaywallPianoInitializer paywallPianoInitializer) {
    return new PaywallPianoComposeController(pianoComposeController, paywallSubscriptionStatusNotifier, paywallSystemManager, monthlyPassChecker, pianoEntitlementParamsProvider, inAppPreferenceUtils, paywallPianoInitializer);
  }
}
