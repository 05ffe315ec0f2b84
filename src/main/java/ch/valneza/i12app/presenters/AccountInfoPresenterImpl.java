/*
 * Presenter for the account info screen, connecting button presses to navigation, logout handling
 * and analytics. resume logs a screen view each time the screen returns to the foreground. Logout
 * first hands off to the deep-link manager and then leaves the screen by going back. The account
 * button checks the login controller's token before deciding whether to open the account screen or
 * show a dialog.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.i12app.managers.DeepLinkManager;
import ch.valneza.i12app.presenters.interfaces.AccountInfoPresenter;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.ui.views.interfaces.AccountInfoView;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import javax.inject.Inject;

public class AccountInfoPresenterImpl implements AccountInfoPresenter {

    private Navigator navigator;
    private FirebaseScreenViewTracker screenViewTracker;
    private DeepLinkManager deepLinkManager;
    private DialogHelper dialogHelper;
    private OIDCLoginController oidcLoginController;

    @Inject
    public AccountInfoPresenterImpl(Navigator navigator, FirebaseScreenViewTracker screenViewTracker, DeepLinkManager deepLinkManager, DialogHelper dialogHelper, OIDCLoginController oidcLoginController) {
        this.navigator = navigator;
        this.screenViewTracker = screenViewTracker;
        this.deepLinkManager = deepLinkManager;
        this.dialogHelper = dialogHelper;
        this.oidcLoginController = oidcLoginController;
    }

    @Override
    public void resume() {
        // Runs on every resume, so returning to this screen logs a new view each time.
        screenViewTracker.trackAccountStatusScreen();
    }

    @Override
    public void setView(AccountInfoView accountInfoView) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onLogoutPressed() {
        // The logout is handed off before the back navigation, so it starts while this screen is
        // still showing.
        deepLinkManager.handleLogout(null);
        onLogout();
    }

    private void onLogout() {
        navigator.onBackPressed();
    }

    @Override
    public void onAbonnementPressed() {
        navigator.showAbonnementFragment(false, null);
    }

    @Override
    public void onZumKontoPressed() {
        // With an emergency user token the account screen is never opened; the dialog is shown in
        // its place.
        if (oidcLoginController.isEmergencyUserToken()) {
            dialogHelper.showEmergencyDialog();
        } else {
            navigator.openMyAccountScreen();
        }
    }

    @Override
    public void pause() {

    }
}
