/*
 * Builds StoryPollCookiesAPIImpl objects for Dagger from a FragmentActivity, the
 * PaywallSubscriptionStatusNotifier and EndpointConfigUtils. get draws one value from each
 * provider and passes them to newInstance, which calls the constructor. The annotation records
 * ActivityScope, but the factory does no caching, so each get returns a new object.
 */
package ch.valneza.i12app.domain.story;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.i12app.domain.paywall.PaywallSubscriptionStatusNotifier;
import ch.valneza.unitysdk.config.EndpointConfigUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StoryPollCookiesAPIImpl_Factory implements Factory<StoryPollCookiesAPIImpl> {
  /**
   * The activity is fetched on each get and handed straight to the constructor. Nothing here
   * checks whether that activity is still alive.
   */
  private final Provider<FragmentActivity> activityProvider;

  /**
   * The notifier binding in this package is marked AppScope, so this activity-level object may
   * receive an app-wide notifier.
   */
  private final Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider;

  private final Provider<EndpointConfigUtils> configProvider;

  public StoryPollCookiesAPIImpl_Factory(Provider<FragmentActivity> activityProvider,
      Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider,
      Provider<EndpointConfigUtils> configProvider) {
    this.activityProvider = activityProvider;
    this.paywallSubscriptionStatusNotifierProvider = paywallSubscriptionStatusNotifierProvider;
    this.configProvider = configProvider;
  }

  @Override
  public StoryPollCookiesAPIImpl get() {
    // Dependencies are resolved in constructor order: activity, then notifier, then endpoint
    // config. If any provider throws, no object is built.
    return newInstance(activityProvider.get(), paywallSubscriptionStatusNotifierProvider.get(), configProvider.get());
  }

  public static StoryPollCookiesAPIImpl_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider,
      Provider<EndpointConfigUtils> configProvider) {
    return new StoryPollCookiesAPIImpl_Factory(activityProvider, paywallSubscriptionStatusNotifierProvider, configProvider);
  }

  /**
   * Builds the object from values the caller already holds, with no null checks before the
   * constructor runs.
   */
  public static StoryPollCookiesAPIImpl newInstance(FragmentActivity activity,
      PaywallSubscriptionStatusNotifier paywallSubscriptionStatusNotifier,
      EndpointConfigUtils config) {
    return new StoryPollCookiesAPIImpl(activity, paywallSubscriptionStatusNotifier, config);
  }
}
