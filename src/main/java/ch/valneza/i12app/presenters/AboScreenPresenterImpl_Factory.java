/*
 * Dagger factory for AboScreenPresenterImpl, taking providers for the Navigator, the screen-view
 * tracker and the paywall config. get() reads all three providers on each call and hands the
 * values to newInstance. Because the presenter registers itself on the default EventBus in its
 * constructor, every call to get() or newInstance also adds a new bus subscriber that stays until
 * its onDestroy runs.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.i12app.ui.activities.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboScreenPresenterImpl_Factory implements Factory<AboScreenPresenterImpl> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<PaywallConfig> paywallConfigProvider;

  public AboScreenPresenterImpl_Factory(Provider<Navigator> navigatorProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<PaywallConfig> paywallConfigProvider) {
    this.navigatorProvider = navigatorProvider;
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.paywallConfigProvider = paywallConfigProvider;
  }

  @Override
  public AboScreenPresenterImpl get() {
    // Arguments are fetched in constructor order: navigator, tracker, then paywall config.
    return newInstance(navigatorProvider.get(), firebaseScreenViewTrackerProvider.get(), paywallConfigProvider.get());
  }

  public static AboScreenPresenterImpl_Factory create(Provider<Navigator> navigatorProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<PaywallConfig> paywallConfigProvider) {
    return new AboScreenPresenterImpl_Factory(navigatorProvider, firebaseScreenViewTrackerProvider, paywallConfigProvider);
  }

  /**
   * Builds the presenter directly; it subscribes to the default EventBus as a side effect.
   */
  public static AboScreenPresenterImpl newInstance(Navigator navigator,
      FirebaseScreenViewTracker firebaseScreenViewTracker, PaywallConfig paywallConfig) {
    return new AboScreenPresenterImpl(navigator, firebaseScreenViewTracker, paywallConfig);
  }
}
