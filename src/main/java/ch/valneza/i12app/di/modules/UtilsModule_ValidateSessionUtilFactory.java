/*
 * Supplies a ValidateSessionUtil by passing an EventsUtil and a PaywallPreferenceWrapperUtil, each
 * taken from its own provider, to the utils module's validateSessionUtil. Both dependencies are
 * fetched on every get(), and nothing is cached, so sharing depends on the providers.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.utils.EventsUtil;
import ch.valneza.i12app.utils.PaywallPreferenceWrapperUtil;
import ch.valneza.i12app.utils.interfaces.ValidateSessionUtil;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ValidateSessionUtilFactory implements Provider<ValidateSessionUtil> {
  private final UtilsModule module;

  private final Provider<EventsUtil> eventsUtilProvider;

  private final Provider<PaywallPreferenceWrapperUtil> paywallPreferenceWrapperUtilProvider;

  public UtilsModule_ValidateSessionUtilFactory(UtilsModule module,
      Provider<EventsUtil> eventsUtilProvider,
      Provider<PaywallPreferenceWrapperUtil> paywallPreferenceWrapperUtilProvider) {
    this.module = module;
    this.eventsUtilProvider = eventsUtilProvider;
    this.paywallPreferenceWrapperUtilProvider = paywallPreferenceWrapperUtilProvider;
  }

  @Override
  public ValidateSessionUtil get() {
    // Arguments are evaluated left to right, so the EventsUtil provider runs before the preference
    // wrapper provider on each call.
    return validateSessionUtil(module, eventsUtilProvider.get(), paywallPreferenceWrapperUtilProvider.get());
  }

  public static UtilsModule_ValidateSessionUtilFactory create(UtilsModule module,
      Provider<EventsUtil> eventsUtilProvider,
      Provider<PaywallPreferenceWrapperUtil> paywallPreferenceWrapperUtilProvider) {
    return new UtilsModule_ValidateSessionUtilFactory(module, eventsUtilProvider, paywallPreferenceWrapperUtilProvider);
  }

  /**
   * Static so wiring code can call the module with ready-made arguments. A null from the module
   * makes checkNotNullFromProvides throw a NullPointerException instead of returning null.
   */
  public static ValidateSessionUtil validateSessionUtil(UtilsModule instance, EventsUtil eventsUtil,
      PaywallPreferenceWrapperUtil paywallPreferenceWrapperUtil) {
    return Preconditions.checkNotNullFromProvides(instance.validateSessionUtil(eventsUtil, paywallPreferenceWrapperUtil));
  }
}
