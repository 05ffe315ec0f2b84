/*
 * Presenter for the subscription screen that turns purchase taps into events on the default
 * EventBus and opens the legal screens through the navigator. It registers itself with the bus in
 * its constructor, and onDestroy removes it again. While it is registered, each
 * OnUpdateUserProfile event checks whether the paywall is on and an in-app subscription exists,
 * and if both hold it switches to the active-subscription screen.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.i12app.misc.events.OnPurchaseSubscriptionClick;
import ch.valneza.i12app.misc.events.OnUpdateUserProfile;
import ch.valneza.i12app.presenters.interfaces.AboScreenPresenter;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.utils.PaywallUtils;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class AboScreenPresenterImpl implements AboScreenPresenter {

    private Navigator navigator;
    private FirebaseScreenViewTracker firebaseScreenViewTracker;
    private PaywallConfig paywallConfig;

    @Inject
    public AboScreenPresenterImpl(Navigator navigator,
                                  FirebaseScreenViewTracker firebaseScreenViewTracker,
                                  PaywallConfig paywallConfig) {
        this.navigator = navigator;
        this.firebaseScreenViewTracker = firebaseScreenViewTracker;
        this.paywallConfig = paywallConfig;
        // Registering here means each instance receives events from the moment it exists;
        // onDestroy must be called to unregister it, or the bus keeps it alive and it keeps
        // reacting to profile updates.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPurchasePressed(String paywallOverlayArticleId) {
        // With an article id such as "123" the suffix is "/123"; with null it falls back to the
        // literal "abonnement".
        String subscriptionSuffix = paywallOverlayArticleId != null ? "/" + paywallOverlayArticleId : "abonnement";
        OnPurchaseSubscriptionClick subscriptionClick = new OnPurchaseSubscriptionClick(subscriptionSuffix);
        EventBus.getDefault().post(subscriptionClick);
    }

    @Override
    public void pause() {

    }

    @Override
    public void setView(Object view) {

    }

    @Override
    public void trackScreen() {
        firebaseScreenViewTracker.trackAboScreen();
    }

    @Override
    public void resume() {

    }

    @Override
    public void openDisclaimer() {
        navigator.openDisclaimerFragment();
    }

    @Override
    public void openPrivacyPolicy() {
        navigator.openPrivacyPolicyFragment();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in the constructor.
        EventBus.getDefault().unregister(this);
    }

    /* ---------------------------- Event Bus ---------------------------- */

    public void onEvent(OnUpdateUserProfile updateUserProfile) {
        // Both conditions must hold; with the paywall turned off, a subscribed user stays on this
        // screen.
        if (paywallConfig.isPaywallEnabled() && PaywallUtils.isInAppSubscribed()) {
            navigator.showAboActiveFragment();
        }
    }
}
