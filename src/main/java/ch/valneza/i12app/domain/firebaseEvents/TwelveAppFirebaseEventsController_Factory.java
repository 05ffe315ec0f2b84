/*
 * Builds TwelveAppFirebaseEventsController objects for Dagger from seven dependency providers, the
 * first being the host Activity. The constructor and create only store the providers. get resolves
 * each one and passes the values to newInstance, which is the only place that calls the
 * controller's constructor. The factory keeps no instance, so each get call returns a new
 * controller.
 */
package ch.valneza.i12app.domain.firebaseEvents;

import android.app.Activity;

import ch.valneza.i12app.domain.app.AppUpdateStatusDetector;
import ch.valneza.i12app.domain.paywall.PaywallSubscriptionStatusNotifier;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.firebase.events.domain.LocalAppEventsTracker;
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is recorded only as metadata. get never caches, so sharing one controller per
 * activity depends on whatever wraps this factory.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class TwelveAppFirebaseEventsController_Factory implements Factory<TwelveAppFirebaseEventsController> {
  /**
   * Dependencies are held as providers rather than values, so nothing is resolved until get runs.
   * The Activity is looked up again on every call.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<LocalAppEventsTracker> localEventsTrackerProvider;

  private final Provider<FirebaseAlertManager> firebaseAlertManagerProvider;

  private final Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider;

  public TwelveAppFirebaseEventsController_Factory(Provider<Activity> activityProvider,
      Provider<LocalAppEventsTracker> localEventsTrackerProvider,
      Provider<FirebaseAlertManager> firebaseAlertManagerProvider,
      Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider) {
    this.activityProvider = activityProvider;
    this.localEventsTrackerProvider = localEventsTrackerProvider;
    this.firebaseAlertManagerProvider = firebaseAlertManagerProvider;
    this.paywallSubscriptionStatusNotifierProvider = paywallSubscriptionStatusNotifierProvider;
    this.navigatorProvider = navigatorProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.appUpdateStatusDetectorProvider = appUpdateStatusDetectorProvider;
  }

  @Override
  public TwelveAppFirebaseEventsController get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order, from
    // the Activity to the update status detector. If any provider throws, the remaining providers
    // are not asked and no controller is built.
    return newInstance(activityProvider.get(), localEventsTrackerProvider.get(), firebaseAlertManagerProvider.get(), paywallSubscriptionStatusNotifierProvider.get(), navigatorProvider.get(), applicationStateManagerProvider.get(), appUpdateStatusDetectorProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a factory that holds the given providers
   * without resolving any of them.
   */
  public static TwelveAppFirebaseEventsController_Factory create(Provider<Activity> activityProvider,
      Provider<LocalAppEventsTracker> localEventsTrackerProvider,
      Provider<FirebaseAlertManager> firebaseAlertManagerProvider,
      Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider) {
    return new TwelveAppFirebaseEventsController_Factory(activityProvider, localEventsTrackerProvider, firebaseAlertManagerProvider, paywallSubscriptionStatusNotifierProvider, navigatorProvider, applicationStateManagerProvider, appUpdateStatusDetectorProvider);
  }

  /**
   * Builds the controller directly from values the caller already holds, skipping the providers.
   * Every parameter type is different, so passing them out of order fails to compile instead of
   * wiring the wrong object.
   */
  public static TwelveAppFirebaseEventsController newInstance(Activity activity,
      LocalAppEventsTracker localEventsTracker, FirebaseAlertManager firebaseAlertManager,
      PaywallSubscriptionStatusNotifier paywallSubscriptionStatusNotifier, Navigator navigator,
      ApplicationStateManager applicationStateManager,
      AppUpdateStatusDetector appUpdateStatusDetector) {
    return new TwelveAppFirebaseEventsController(activity, localEventsTracker, firebaseAlertManager, paywallSubscriptionStatusNotifier, navigator, applicationStateManager, appUpdateStatusDetector);
  }
}
