/*
 * Supplies a PianoEventsLogger that is derived from a PaywallPianoInitializer. get() fetches the
 * initializer from its Provider and passes it to
 * PaywallPianoModule.INSTANCE.providePianoEventsLogger. The module's static INSTANCE is used, so
 * the only field is the Provider.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer;
import ch.valneza.unity.piano.domain.events.PianoEventsLogger;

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
public final class PaywallPianoModule_ProvidePianoEventsLoggerFactory implements Factory<PianoEventsLogger> {
  // Queried for the initializer on each get() call.
  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public PaywallPianoModule_ProvidePianoEventsLoggerFactory(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public PianoEventsLogger get() {
    // Each call goes back to the module and stores nothing locally; reuse comes from the
    // component's scoping.
    return providePianoEventsLogger(paywallPianoInitializerProvider.get());
  }

  public static PaywallPianoModule_ProvidePianoEventsLoggerFactory create(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    return new PaywallPianoModule_ProvidePianoEventsLoggerFactory(paywallPianoInitializerProvider);
  }

  public static PianoEventsLogger providePianoEventsLogger(
      PaywallPianoInitializer paywallPianoInitializer) {
    // Throws instead of returning null when the module gives no logger.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.providePianoEventsLogger(paywallPianoInitializer));
  }
}
