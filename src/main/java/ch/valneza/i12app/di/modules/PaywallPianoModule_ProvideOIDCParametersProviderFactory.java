/*
 * Supplies an OIDCParametersProvider that is derived from a PaywallPianoInitializer. get() fetches
 * the initializer from its Provider and hands it to
 * PaywallPianoModule.INSTANCE.provideOIDCParametersProvider. The module is reached through its
 * static INSTANCE, so the factory keeps no module reference of its own.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer;
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider;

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
public final class PaywallPianoModule_ProvideOIDCParametersProviderFactory implements Factory<OIDCParametersProvider> {
  // The only dependency. The initializer is fetched lazily, on each get() call.
  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public PaywallPianoModule_ProvideOIDCParametersProviderFactory(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public OIDCParametersProvider get() {
    // get() holds no cache of its own; the AppScope recorded above is enforced by the component
    // that wraps this factory.
    return provideOIDCParametersProvider(paywallPianoInitializerProvider.get());
  }

  public static PaywallPianoModule_ProvideOIDCParametersProviderFactory create(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    return new PaywallPianoModule_ProvideOIDCParametersProviderFactory(paywallPianoInitializerProvider);
  }

  public static OIDCParametersProvider provideOIDCParametersProvider(
      PaywallPianoInitializer paywallPianoInitializer) {
    // checkNotNullFromProvides rejects a null result from the module by throwing.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.provideOIDCParametersProvider(paywallPianoInitializer));
  }
}
