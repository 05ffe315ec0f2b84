/*
 * Supplies a PianoOverlayListener for injection by taking a PaywallPianoOverlayListenerImpl from
 * its provider and passing it to AppModule.providePaywallPianoOverlayListener. This is how the
 * interface, from another package, gets bound to the paywall-side implementation. The module and
 * the provider are stored once, and every get() repeats the provider lookup and the module call.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.domain.paywall.PaywallPianoOverlayListenerImpl;
import ch.valneza.unity.piano.ui.PianoOverlayListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePaywallPianoOverlayListenerFactory implements Factory<PianoOverlayListener> {
  private final AppModule module;

  /**
   * The provider returns the concrete listener; only the module call in get() exposes it as
   * PianoOverlayListener.
   */
  private final Provider<PaywallPianoOverlayListenerImpl> listenerProvider;

  public AppModule_ProvidePaywallPianoOverlayListenerFactory(AppModule module,
      Provider<PaywallPianoOverlayListenerImpl> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public PianoOverlayListener get() {
    // Each call resolves the listener anew from its provider, so whether one listener is shared
    // depends on that provider's own scoping.
    return providePaywallPianoOverlayListener(module, listenerProvider.get());
  }

  public static AppModule_ProvidePaywallPianoOverlayListenerFactory create(AppModule module,
      Provider<PaywallPianoOverlayListenerImpl> listenerProvider) {
    return new AppModule_ProvidePaywallPianoOverlayListenerFactory(module, listenerProvider);
  }

  public static PianoOverlayListener providePaywallPianoOverlayListener(AppModule instance,
      PaywallPianoOverlayListenerImpl listener) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, keeping
    // get() non-null.
    return Preconditions.checkNotNullFromProvides(instance.providePaywallPianoOverlayListener(listener));
  }
}
