/*
 * Connects article paywall checks and session validation to the rest of the app. trackEventRequest
 * hands an article and a callback straight to the injected compose controller, which later calls
 * back with a show-template event. validateSession reads the stored session id, asks the
 * repository to validate it off the main thread, and routes the answer to a new
 * ValidateSessionUtilImpl. unsubscribe cancels that request, so the owner should call it when it
 * goes away.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.domain.paywall.PaywallPianoComposeController;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.preferences.PaywallPreference;
import ch.valneza.i12app.utils.EventsUtil;
import ch.valneza.i12app.utils.PaywallPreferenceWrapperUtil;
import ch.valneza.i12app.utils.ValidateSessionUtilImpl;
import ch.valneza.i12app.utils.interfaces.ValidateSessionUtil;
import ch.valneza.unity.sdk.model.data.UnityArticle;

import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.events.ShowTemplate;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaywallManagerImpl implements PaywallManager {
    private PaywallPianoComposeController pianoComposeController;
    /**
     * Holds only the latest validation request, and stays null until validateSession gets past its
     * empty-id check.
     */
    private Subscription validateSessionSubscription;

    @Inject
    public PaywallManagerImpl(PaywallPianoComposeController pianoComposeController) {

        this.pianoComposeController = pianoComposeController;
    }

    @Override
    public void trackEventRequest(UnityArticle unityArticle, final Function1<Event<ShowTemplate>, Unit> subscriber) {
        this.pianoComposeController.executeForArticle(unityArticle, subscriber);
    }

    /**
     * Asks the paywall service about the stored session; the answer stores or clears the profile.
     */
    @Override
    public void validateSession() {
        String sessionId = PaywallPreference.getPaywallSessionId();
        if (Strings.isEmpty(sessionId)) {
            // Without a stored session there is nothing to validate, so no request is made.
            return;
        }
        ValidateSessionUtil validateSessionUtil = new ValidateSessionUtilImpl(new EventsUtil(), new PaywallPreferenceWrapperUtil());
        // The validation URL is the configured base with the session id appended. Network work
        // runs on the IO scheduler, and both callbacks run on the Android main thread.
        validateSessionSubscription = TwelveAppApplication.get().getAppComponent().repository()
                .validateSession(PaywallConfig.PAYWALL_VALIDATE_SESSION_URL + sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(validateSessionUtil::handleValidateSessionResponse, validateSessionUtil::checkValidateError);
    }

    @Override
    public void unsubscribe() {
        if (validateSessionSubscription != null) {
            validateSessionSubscription.unsubscribe();
        }
    }
}
