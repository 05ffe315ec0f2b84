/*
 * Supplies a PianoComposeController that is derived from a PaywallPianoInitializer. get() obtains
 * the initializer from its Provider and hands it to
 * PaywallPianoModule.INSTANCE.providePianoComposeController. Because the module is reached through
 * a static INSTANCE, the only state held here is the Provider.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer;
import ch.valneza.unity.piano.domain.piano.PianoComposeController;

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
public final class PaywallPianoModule_ProvidePianoComposeControllerFactory implements Factory<PianoComposeController> {
  // Single dependency. It is read on each get() call, not at construction.
  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public PaywallPianoModule_ProvidePianoComposeControllerFactory(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public PianoComposeController get() {
    // Nothing is stored here, so repeated calls rebuild unless the component scopes this binding.
    return providePianoComposeController(paywallPianoInitializerProvider.get());
  }

  public static PaywallPianoModule_ProvidePianoComposeControllerFactory create(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    return new PaywallPianoModule_ProvidePianoComposeControllerFactory(paywallPianoInitializerProvider);
  }

  public static PianoComposeController providePianoComposeController(
      PaywallPianoInitializer paywallPianoInitializer) {
    // A null controller from the module causes checkNotNullFromProvides to throw.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.providePianoComposeController(paywallPianoInitializer));
  }
}
