/*
 * Builds LoginFragmentPresenterImpl objects from five injected providers: a navigator, a paywall
 * manager, a statistics manager and two Firebase trackers. The factory stores the providers
 * themselves. Each get() asks every provider for a value and hands the values, in constructor
 * order, to newInstance, which calls the presenter's constructor. create() wraps the public
 * constructor, and newInstance serves callers that already hold the five resolved values.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.i12app.managers.PaywallManager;
import ch.valneza.i12app.managers.analytics.BaseStatisticsManager;
import ch.valneza.i12app.ui.activities.Navigator;

import javax.inject.Provider;

public final class LoginFragmentPresenterImpl_Factory implements Provider<LoginFragmentPresenterImpl> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  /**
   * Holds the BaseStatisticsManager that becomes the presenter's third constructor argument.
   */
  private final Provider<BaseStatisticsManager> statisticsManagerProvider;

  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  public LoginFragmentPresenterImpl_Factory(
      Provider<Navigator> navigatorProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<BaseStatisticsManager> statisticsManagerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
  }

  @Override
  public LoginFragmentPresenterImpl get() {
    // A new presenter is built at every call and nothing is cached here, so whether presenters
    // share dependencies depends only on what each provider returns.
    return newInstance(navigatorProvider.get(), paywallManagerProvider.get(), statisticsManagerProvider.get(), firebaseScreenViewTrackerProvider.get(), firebaseEventsTrackerProvider.get());
  }

  public static LoginFragmentPresenterImpl_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<BaseStatisticsManager> statisticsManagerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    return new LoginFragmentPresenterImpl_Factory(navigatorProvider, paywallManagerProvider, statisticsManagerProvider, firebaseScreenViewTrackerProvider, firebaseEventsTrackerProvider);
  }

  /**
   * Takes already-resolved values, so the presenter can be constructed without wrapping each
   * dependency in a Provider.
   */
  public static LoginFragmentPresenterImpl newInstance(Navigator navigator,
      PaywallManager paywallManager, BaseStatisticsManager baseStatisticsManager,
      FirebaseScreenViewTracker firebaseScreenViewTracker,
      FirebaseEventsTracker firebaseEventsTracker) {
    return new LoginFragmentPresenterImpl(navigator, paywallManager, baseStatisticsManager, firebaseScreenViewTracker, firebaseEventsTracker);
  }
}
