/*
 * Supplies a PianoEntitlementController that is derived from a PaywallPianoInitializer. get()
 * pulls the initializer from its Provider and calls
 * PaywallPianoModule.INSTANCE.providePianoEntitlementController with it. The module is accessed
 * statically, so the factory needs no module argument, unlike the presenter factories.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaywallPianoModule_ProvidePianoEntitlementControllerFactory implements Factory<PianoEntitlementController> {
  // The initializer is resolved lazily, once per get() invocation.
  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public PaywallPianoModule_ProvidePianoEntitlementControllerFactory(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public PianoEntitlementController get() {
    // The factory itself keeps no cache; a single shared controller depends on the component
    // honouring AppScope.
    return providePianoEntitlementController(paywallPianoInitializerProvider.get());
  }

  public static PaywallPianoModule_ProvidePianoEntitlementControllerFactory create(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    return new PaywallPianoModule_ProvidePianoEntitlementControllerFactory(paywallPianoInitializerProvider);
  }

  public static PianoEntitlementController providePianoEntitlementController(
      PaywallPianoInitializer paywallPianoInitializer) {
    // checkNotNullFromProvides throws if the module returns null for the controller.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.providePianoEntitlementController(paywallPianoInitializer));
  }
}
