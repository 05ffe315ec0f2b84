/*
 * Builds LogoutUtils objects for injection from six javax.inject providers stored by the
 * constructor. Each get() asks every provider for one value, in the order of the LogoutUtils
 * constructor parameters, and passes them to newInstance, which calls that constructor. create
 * wraps a set of providers in a new factory, and newInstance builds a LogoutUtils from values the
 * caller already holds. Nothing is cached here, so each get() yields a new LogoutUtils, and
 * whether two of them share dependencies depends only on what each provider returns.
 */
package ch.valneza.i12app.utils;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.domain.paywall.PaywallSystemManager;
import ch.valneza.i12app.models.BaseInteractor;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.utils.interfaces.ValidateSessionUtil;

import javax.inject.Provider;

public final class LogoutUtils_Factory implements Provider<LogoutUtils> {
  private final Provider<ValidateSessionUtil> validateSessionUtilProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  /**
   * The paywall logout dependency is typed only as BaseInteractor, so whichever BaseInteractor
   * this provider supplies becomes the fourth constructor argument.
   */
  private final Provider<BaseInteractor> paywallLogoutInteractorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  public LogoutUtils_Factory(Provider<ValidateSessionUtil> validateSessionUtilProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<BaseInteractor> paywallLogoutInteractorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    this.validateSessionUtilProvider = validateSessionUtilProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.paywallLogoutInteractorProvider = paywallLogoutInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
  }

  @Override
  public LogoutUtils get() {
    // If any provider throws, no LogoutUtils is built, and providers later in the argument list
    // are not queried.
    return newInstance(validateSessionUtilProvider.get(), paywallSystemManagerProvider.get(), dialogHelperProvider.get(), paywallLogoutInteractorProvider.get(), navigatorProvider.get(), firebaseEventsTrackerProvider.get());
  }

  public static LogoutUtils_Factory create(
      Provider<ValidateSessionUtil> validateSessionUtilProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<BaseInteractor> paywallLogoutInteractorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    return new LogoutUtils_Factory(validateSessionUtilProvider, paywallSystemManagerProvider, dialogHelperProvider, paywallLogoutInteractorProvider, navigatorProvider, firebaseEventsTrackerProvider);
  }

  /**
   * Static, so code that holds the six values rather than providers can build a LogoutUtils
   * without a factory.
   */
  public static LogoutUtils newInstance(ValidateSessionUtil validateSessionUtil,
      PaywallSystemManager paywallSystemManager, DialogHelper dialogHelper,
      BaseInteractor paywallLogoutInteractor, Navigator navigator,
      FirebaseEventsTracker firebaseEventsTracker) {
    return new LogoutUtils(validateSessionUtil, paywallSystemManager, dialogHelper, paywallLogoutInteractor, navigator, firebaseEventsTracker);
  }
}
