/*
 * Supplies a PaywallPreferenceWrapperUtil by calling the utils module's provider method on each
 * get(), with no inputs and nothing kept here.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.utils.PaywallPreferenceWrapperUtil;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvidePaywallPreferenceWrapperUtilFactory implements Provider<PaywallPreferenceWrapperUtil> {
  private final UtilsModule module;

  public UtilsModule_ProvidePaywallPreferenceWrapperUtilFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public PaywallPreferenceWrapperUtil get() {
    return providePaywallPreferenceWrapperUtil(module);
  }

  public static UtilsModule_ProvidePaywallPreferenceWrapperUtilFactory create(UtilsModule module) {
    return new UtilsModule_ProvidePaywallPreferenceWrapperUtilFactory(module);
  }

  /**
   * Static so wiring code can call the module directly; checkNotNullFromProvides throws a
   * NullPointerException when the module returns null.
   */
  public static PaywallPreferenceWrapperUtil providePaywallPreferenceWrapperUtil(
      UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaywallPreferenceWrapperUtil());
  }
}
