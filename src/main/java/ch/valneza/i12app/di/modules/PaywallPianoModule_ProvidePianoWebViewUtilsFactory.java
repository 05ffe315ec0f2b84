/*
 * Supplies PianoWebViewUtils that are derived from a PaywallPianoInitializer. get() pulls the
 * initializer from its Provider and hands it to
 * PaywallPianoModule.INSTANCE.providePianoWebViewUtils. The module is reached statically, so no
 * module reference is kept here.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer;
import ch.valneza.unity.piano.misc.PianoWebViewUtils;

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
public final class PaywallPianoModule_ProvidePianoWebViewUtilsFactory implements Factory<PianoWebViewUtils> {
  // Dependency read lazily, once per get() call.
  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public PaywallPianoModule_ProvidePianoWebViewUtilsFactory(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public PianoWebViewUtils get() {
    // No result is stored by this factory; any single shared instance depends on the component
    // applying AppScope.
    return providePianoWebViewUtils(paywallPianoInitializerProvider.get());
  }

  public static PaywallPianoModule_ProvidePianoWebViewUtilsFactory create(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    return new PaywallPianoModule_ProvidePianoWebViewUtilsFactory(paywallPianoInitializerProvider);
  }

  public static PianoWebViewUtils providePianoWebViewUtils(
      PaywallPianoInitializer paywallPianoInitializer) {
    // A null from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.providePianoWebViewUtils(paywallPianoInitializer));
  }
}
