/*
 * Produces PaywallPianoAppInitializer objects from eight dependency providers, among them the
 * EventBus and the PaywallPianoInitializer. The providers are stored untouched until get runs. get
 * resolves all eight in parameter order and hands them to newInstance, which is the only place
 * that calls the initializer's constructor. create mirrors the constructor, and the factory itself
 * holds no built initializer.
 */
package ch.valneza.i12app.domain.paywall;

import ch.valneza.i12app.managers.MonthlyPassChecker;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * AppScope is recorded only as metadata. get has no cache, so keeping a single initializer for the
 * whole app relies on whatever wraps this factory.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class PaywallPianoAppInitializer_Factory implements Factory<PaywallPianoAppInitializer> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  private final Provider<FirebaseConfigManager> fbConfigManagerProvider;

  /**
   * This field has no Provider suffix because the wrapped type is itself named
   * PianoEntitlementParamsProvider. The field is a provider of that provider.
   */
  private final Provider<PianoEntitlementParamsProvider> pianoEntitlementParamsProvider;

  public PaywallPianoAppInitializer_Factory(Provider<EventBus> eventBusProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<FirebaseConfigManager> fbConfigManagerProvider,
      Provider<PianoEntitlementParamsProvider> pianoEntitlementParamsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
    this.fbConfigManagerProvider = fbConfigManagerProvider;
    this.pianoEntitlementParamsProvider = pianoEntitlementParamsProvider;
  }

  @Override
  public PaywallPianoAppInitializer get() {
    // Resolution runs from the EventBus to the entitlement parameters, following Java's
    // left-to-right argument evaluation. If any provider throws, the rest are not asked and no
    // initializer is built.
    return newInstance(eventBusProvider.get(), paywallPianoInitializerProvider.get(), paywallSystemManagerProvider.get(), applicationStateManagerProvider.get(), oidcLoginControllerProvider.get(), monthlyPassCheckerProvider.get(), fbConfigManagerProvider.get(), pianoEntitlementParamsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It resolves nothing, so building the factory does not
   * trigger construction of any dependency.
   */
  public static PaywallPianoAppInitializer_Factory create(Provider<EventBus> eventBusProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<FirebaseConfigManager> fbConfigManagerProvider,
      Provider<PianoEntitlementParamsProvider> pianoEntitlementParamsProvider) {
    return new PaywallPianoAppInitializer_Factory(eventBusProvider, paywallPianoInitializerProvider, paywallSystemManagerProvider, applicationStateManagerProvider, oidcLoginControllerProvider, monthlyPassCheckerProvider, fbConfigManagerProvider, pianoEntitlementParamsProvider);
  }

  /**
   * Direct construction path for dependencies the caller has already resolved. Each of the eight
   * types appears once, so a misordered call fails to compile rather than wiring the wrong object.
   */
  public static PaywallPianoAppInitializer newInstance(EventBus eventBus,
      PaywallPianoInitializer paywallPianoInitializer,
      PaywallSystemManager paywallSystemManager,
      ApplicationStateManager applicationStateManager,
      OIDCLoginController oidcLoginController, MonthlyPassChecker monthlyPassChecker,
      FirebaseConfigManager fbConfigManager,
      PianoEntitlementParamsProvider pianoEntitlementParamsProvider) {
    return new PaywallPianoAppInitializer(eventBus, paywallPianoInitializer, paywallSystemManager, applicationStateManager, oidcLoginController, monthlyPassChecker, fbConfigManager, pianoEntitlementParamsProvider);
  }
}
