/*
 * Reacts to login-screen outcomes by closing or leaving the login screen through the Navigator. It
 * then broadcasts profile changes on the default EventBus, records analytics and asks the
 * PaywallManager to revalidate the session. Both success paths leave the screen first and then
 * share onLogin. Failure and cancel both close the screen on error and differ only in the optional
 * paywall-close tracking. Screen and event tracking go to the two Firebase trackers, the
 * statistics manager records only logins, and onDestroy ends the paywall manager's subscription.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.i12app.managers.PaywallManager;
import ch.valneza.i12app.managers.analytics.BaseStatisticsManager;
import ch.valneza.i12app.misc.events.OnUpdateUserProfile;
import ch.valneza.i12app.presenters.interfaces.LoginFragmentPresenter;
import ch.valneza.i12app.ui.activities.Navigator;

import de.greenrobot.event.EventBus;

public class LoginFragmentPresenterImpl implements LoginFragmentPresenter {

    private Navigator navigator;
    private PaywallManager paywallManager;
    private BaseStatisticsManager baseStatisticsManager;
    private FirebaseScreenViewTracker firebaseScreenViewTracker;
    private FirebaseEventsTracker firebaseEventsTracker;

    public LoginFragmentPresenterImpl(Navigator navigator, PaywallManager paywallManager, BaseStatisticsManager baseStatisticsManager, FirebaseScreenViewTracker firebaseScreenViewTracker, FirebaseEventsTracker firebaseEventsTracker){
        this.navigator = navigator;
        this.paywallManager = paywallManager;
        this.baseStatisticsManager = baseStatisticsManager;
        this.firebaseScreenViewTracker = firebaseScreenViewTracker;
        this.firebaseEventsTracker=firebaseEventsTracker;
    }

    @Override
    public void setView(Object view) {
//        unused
    }

    @Override
    public void pause() {
//        unused
    }

    @Override
    public void resume() {
//        unused
    }
    @Override
    public void trackLoginScreen() {
        firebaseScreenViewTracker.trackLoginScreen();
    }

    @Override
    public void trackLoginEvent() {
        firebaseEventsTracker.trackPaywallLogin();
    }

    @Override
    public void onLoginSuccessFromIframe() {
        // The iframe path closes the fragment directly, while onLoginSuccess goes back through the
        // navigator's back handling. Both then run the same onLogin steps.
        navigator.closeLoginFragment(false);
        onLogin();
    }

    @Override
    public void onLoginSuccess() {
        navigator.onBackPressed();
        onLogin();
    }

    /**
     * This is the shared tail of both success paths. OnUpdateUserProfile listeners are told first,
     * then both analytics sinks record the login, and the session validation runs last.
     */
    private void onLogin(){
        // 3: user logged in
        EventBus.getDefault().post(new OnUpdateUserProfile(3));
        baseStatisticsManager.loginEvent();
        firebaseEventsTracker.trackLogin(true);
        paywallManager.validateSession();
    }

    @Override
    public void onLoginFail(boolean closePaywall, boolean trackClose) {
        navigator.closeLoginFragmentOnError(closePaywall);
        if (trackClose) {
            trackPaywallClose();
        }
    }

    @Override
    public void trackPaywallClose() {
        firebaseEventsTracker.trackPaywallClose();
    }

    @Override
    public void onLogout() {
        // 4: user logged out
        EventBus.getDefault().post(new OnUpdateUserProfile(4));
    }

    @Override
    public void onCloseScreen() {
        navigator.closeLoginFragment(false);
    }

    @Override
    public void onLoginCancel(boolean closePaywall) {
        navigator.closeLoginFragmentOnError(closePaywall);
    }

    @Override
    public void onOpenAboScreenFromIFrame(String aboUrl) {
        navigator.showAbonnementFragment(true, aboUrl);
    }

    @Override
    public void onDestroy() {
        paywallManager.unsubscribe();
    }
}
