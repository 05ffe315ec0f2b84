/*
 * Supplies an AccountsProvider by calling the app module's provideAccountIdProvider with an
 * EventBus taken from its provider. Nothing is cached here, so every get() fetches the bus and
 * calls the module again.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.accounts.AccountsProvider;

import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AppModule_ProvideAccountIdProviderFactory implements Provider<AccountsProvider> {
  private final AppModule module;

  private final Provider<EventBus> eventBusProvider;

  public AppModule_ProvideAccountIdProviderFactory(AppModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AccountsProvider get() {
    return provideAccountIdProvider(module, eventBusProvider.get());
  }

  public static AppModule_ProvideAccountIdProviderFactory create(AppModule module,
      Provider<EventBus> eventBusProvider) {
    return new AppModule_ProvideAccountIdProviderFactory(module, eventBusProvider);
  }

  /**
   * Static so other wiring code can call the module directly. A null from the module becomes a
   * NullPointerException instead of being returned.
   */
  public static AccountsProvider provideAccountIdProvider(AppModule instance, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountIdProvider(eventBus));
  }
}
