/*
 * Supplies an OIDCLoginController that is derived from a PaywallPianoInitializer. get() pulls the
 * initializer from its Provider and passes it to PaywallPianoModule.INSTANCE.provideOIDCService.
 * No module object is stored, because the module is reached through its static INSTANCE.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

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
public final class PaywallPianoModule_ProvideOIDCServiceFactory implements Factory<OIDCLoginController> {
  // The initializer is requested here only when get() runs, not when the factory is built.
  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public PaywallPianoModule_ProvideOIDCServiceFactory(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public OIDCLoginController get() {
    // No caching happens in this method; app-wide sharing relies on the component's scoping.
    return provideOIDCService(paywallPianoInitializerProvider.get());
  }

  public static PaywallPianoModule_ProvideOIDCServiceFactory create(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    return new PaywallPianoModule_ProvideOIDCServiceFactory(paywallPianoInitializerProvider);
  }

  public static OIDCLoginController provideOIDCService(
      PaywallPianoInitializer paywallPianoInitializer) {
    // Throws instead of returning when the module yields null.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.provideOIDCService(paywallPianoInitializer));
  }
}
