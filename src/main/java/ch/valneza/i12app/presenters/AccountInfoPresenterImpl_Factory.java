/*
 * Dagger factory for AccountInfoPresenterImpl. It holds five providers: the navigator, screen-view
 * tracker, deep-link manager, dialog helper and OIDC login controller. Each call to get() asks
 * every provider for a value and passes them to newInstance, which runs the presenter's
 * constructor, so each call returns a separate presenter. Whether the dependencies themselves are
 * shared depends on how each provider is bound elsewhere.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.i12app.managers.DeepLinkManager;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountInfoPresenterImpl_Factory implements Factory<AccountInfoPresenterImpl> {
  /**
   * The five provider fields follow the same order as the presenter's constructor parameters, and
   * get() relies on that order.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<FirebaseScreenViewTracker> screenViewTrackerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  public AccountInfoPresenterImpl_Factory(Provider<Navigator> navigatorProvider,
      Provider<FirebaseScreenViewTracker> screenViewTrackerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
  }

  @Override
  public AccountInfoPresenterImpl get() {
    // Providers are called in constructor order, one value each, and the results are passed
    // straight through.
    return newInstance(navigatorProvider.get(), screenViewTrackerProvider.get(), deepLinkManagerProvider.get(), dialogHelperProvider.get(), oidcLoginControllerProvider.get());
  }

  /**
   * Static creator that wraps the five providers unchanged; it does no work until get() is called.
   */
  public static AccountInfoPresenterImpl_Factory create(Provider<Navigator> navigatorProvider,
      Provider<FirebaseScreenViewTracker> screenViewTrackerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider) {
    return new AccountInfoPresenterImpl_Factory(navigatorProvider, screenViewTrackerProvider, deepLinkManagerProvider, dialogHelperProvider, oidcLoginControllerProvider);
  }

  /**
   * Direct construction from ready values, for callers that already hold the dependencies rather
   * than providers.
   */
  public static AccountInfoPresenterImpl newInstance(Navigator navigator,
      FirebaseScreenViewTracker screenViewTracker, DeepLinkManager deepLinkManager,
      DialogHelper dialogHelper, OIDCLoginController oidcLoginController) {
    return new AccountInfoPresenterImpl(navigator, screenViewTracker, deepLinkManager, dialogHelper, oidcLoginController);
  }
}
