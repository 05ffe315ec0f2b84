/*
 * Supplies a PaywallLogsManager by calling the app module's provider method each time get() runs;
 * no instance is kept here.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.PaywallLogsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePaywallLogsManagerFactory implements Provider<PaywallLogsManager> {
  private final AppModule module;

  public AppModule_ProvidePaywallLogsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PaywallLogsManager get() {
    return providePaywallLogsManager(module);
  }

  public static AppModule_ProvidePaywallLogsManagerFactory create(AppModule module) {
    return new AppModule_ProvidePaywallLogsManagerFactory(module);
  }

  /**
   * A null result from the module ends in a NullPointerException rather than reaching the caller.
   */
  public static PaywallLogsManager providePaywallLogsManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaywallLogsManager());
  }
}
