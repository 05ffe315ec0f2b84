/*
 * Supplies a PianoRemoteConfigParametersProvider that is derived from a PaywallPianoInitializer.
 * get() fetches the initializer from its Provider and passes it to
 * PaywallPianoModule.INSTANCE.provideRemoteConfigParametersProvider. Since the module is reached
 * through its static INSTANCE, the factory holds only the initializer Provider.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer;
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider;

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
public final class PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory implements Factory<PianoRemoteConfigParametersProvider> {
  // The single input. It is requested only when get() is called.
  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public PianoRemoteConfigParametersProvider get() {
    // get() does not cache; sharing one provider app-wide relies on the component enforcing the
    // AppScope recorded above.
    return provideRemoteConfigParametersProvider(paywallPianoInitializerProvider.get());
  }

  public static PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory create(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    return new PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory(paywallPianoInitializerProvider);
  }

  public static PianoRemoteConfigParametersProvider provideRemoteConfigParametersProvider(
      PaywallPianoInitializer paywallPianoInitializer) {
    // checkNotNullFromProvides throws when the module returns null for this binding.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.provideRemoteConfigParametersProvider(paywallPianoInitializer));
  }
}
