/*
 * Builds Navigator objects for Dagger from seven dependencies. get() asks each stored Provider for
 * a value in constructor-parameter order and hands the values to newInstance, which calls the
 * Navigator constructor. create and the public constructor only store the providers. The scope
 * annotation names the activity scope, but no caching happens here: each get() call builds a new
 * Navigator.
 */
package ch.valneza.i12app.ui.activities;

import android.app.Activity;

import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.domain.paywall.PaywallSystemManager;
import ch.valneza.i12app.domain.paywall.UserAccountConfigProvider;
import ch.valneza.i12app.managers.MetaFeedsManager;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class Navigator_Factory implements Factory<Navigator> {
  /**
   * Supplies the Activity passed as the first Navigator constructor argument, so every Navigator
   * is built with an activity context.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<MetaFeedsManager> metaFeedsManagerProvider;

  private final Provider<UnityLoadedFeeds> unityLoadedFeedsProvider;

  private final Provider<PaywallConfig> paywallConfigProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * This is a javax Provider that wraps a UserAccountConfigProvider; the field name matches the
   * wrapped type's name rather than the pattern the other fields use.
   */
  private final Provider<UserAccountConfigProvider> userAccountConfigProvider;

  public Navigator_Factory(Provider<Activity> activityContextProvider,
      Provider<MetaFeedsManager> metaFeedsManagerProvider,
      Provider<UnityLoadedFeeds> unityLoadedFeedsProvider,
      Provider<PaywallConfig> paywallConfigProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider) {
    this.activityContextProvider = activityContextProvider;
    this.metaFeedsManagerProvider = metaFeedsManagerProvider;
    this.unityLoadedFeedsProvider = unityLoadedFeedsProvider;
    this.paywallConfigProvider = paywallConfigProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userAccountConfigProvider = userAccountConfigProvider;
  }

  /**
   * The get() calls follow the constructor's parameter order; if any of them throws, no Navigator
   * is built.
   */
  @Override
  public Navigator get() {
    return newInstance(activityContextProvider.get(), metaFeedsManagerProvider.get(), unityLoadedFeedsProvider.get(), paywallConfigProvider.get(), paywallSystemManagerProvider.get(), eventBusProvider.get(), userAccountConfigProvider.get());
  }

  /**
   * Same effect as the constructor; it exists so generated code can obtain the factory through a
   * static call.
   */
  public static Navigator_Factory create(Provider<Activity> activityContextProvider,
      Provider<MetaFeedsManager> metaFeedsManagerProvider,
      Provider<UnityLoadedFeeds> unityLoadedFeedsProvider,
      Provider<PaywallConfig> paywallConfigProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider) {
    return new Navigator_Factory(activityContextProvider, metaFeedsManagerProvider, unityLoadedFeedsProvider, paywallConfigProvider, paywallSystemManagerProvider, eventBusProvider, userAccountConfigProvider);
  }

  /**
   * Static, so callers holding ready values can build a Navigator without a factory instance; it
   * adds nothing beyond the constructor call.
   */
  public static Navigator newInstance(Activity activityContext,
      MetaFeedsManager metaFeedsManager, UnityLoadedFeeds unityLoadedFeeds,
      PaywallConfig paywallConfig, PaywallSystemManager paywallSystemManager, EventBus eventBus,
      UserAccountConfigProvider userAccountConfigProvider) {
    return new Navigator(activityContext, metaFeedsManager, unityLoadedFeeds, paywallConfig, paywallSystemManager, eventBus, userAccountConfigProvider);
  }
}
