/*
 * Builds PaywallSubscriptionStatusNotifier objects for Dagger from a provided EventBus. create
 * wraps the EventBus provider in a factory, get pulls a bus from it, and newInstance passes that
 * bus to the constructor.
 */
package ch.valneza.i12app.domain.paywall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class PaywallSubscriptionStatusNotifier_Factory implements Factory<PaywallSubscriptionStatusNotifier> {
  /**
   * Asked for an EventBus on every get call, so that binding's own scope decides whether notifiers
   * share one bus.
   */
  private final Provider<EventBus> eventBusProvider;

  public PaywallSubscriptionStatusNotifier_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PaywallSubscriptionStatusNotifier get() {
    // No caching happens here: each call builds a new notifier, whatever scope the annotation
    // records.
    return newInstance(eventBusProvider.get());
  }

  public static PaywallSubscriptionStatusNotifier_Factory create(
      Provider<EventBus> eventBusProvider) {
    return new PaywallSubscriptionStatusNotifier_Factory(eventBusProvider);
  }

  public static PaywallSubscriptionStatusNotifier newInstance(EventBus eventBus) {
    return new PaywallSubscriptionStatusNotifier(eventBus);
  }
}
