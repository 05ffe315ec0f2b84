/*
 * Builds AccountsProvider instances for Dagger from two providers, one for the EventBus and one
 * for PaywallSystemManager. get pulls a value from each provider on every call and passes them to
 * the constructor through newInstance; create only wraps the providers. The scope annotation is
 * metadata only, so every get call here builds a new AccountsProvider, which registers itself on
 * the bus.
 */
package ch.valneza.i12app.managers.accounts;

import ch.valneza.i12app.domain.paywall.PaywallSystemManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AccountsProvider_Factory implements Factory<AccountsProvider> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  public AccountsProvider_Factory(Provider<EventBus> eventBusProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
  }

  @Override
  public AccountsProvider get() {
    // Both providers are read at this point, not when the factory is built.
    return newInstance(eventBusProvider.get(), paywallSystemManagerProvider.get());
  }

  public static AccountsProvider_Factory create(Provider<EventBus> eventBusProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    return new AccountsProvider_Factory(eventBusProvider, paywallSystemManagerProvider);
  }

  public static AccountsProvider newInstance(EventBus eventBus,
      PaywallSystemManager paywallSystemManager) {
    return new AccountsProvider(eventBus, paywallSystemManager);
  }
}
