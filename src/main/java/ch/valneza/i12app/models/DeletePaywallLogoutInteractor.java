package ch.valneza.i12app.models;

import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.preferences.PaywallPreference;
import ch.valneza.i12app.services.network.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Logs out of the paywall.
 * The service will take the session id that is saved to the preferences
 *
 * @see PaywallPreference
 */
public class DeletePaywallLogoutInteractor extends BaseInteractor {

    /**
     * A session id missing from PaywallPreference makes execute a no-op.
     */
    private Repository repository;

    @Inject
    public DeletePaywallLogoutInteractor(Repository repository) {
        this.repository = repository;
    }

    /**
     * Executes the current interactor. Does nothing if no session id is saved.
     *
     * @param useCaseSubscriber The subscriber that receives the logout result.
     */
    @Override
    public void execute(Subscriber useCaseSubscriber) {
        // get the logout url with session id
        String sessionId =  PaywallPreference.getPaywallSessionId();
        // Returns before subscribing, so the subscriber gets neither a result nor an error, and
        // the subscription field keeps its earlier value.
        if (Strings.isEmpty(sessionId)) {
            return;
        }

        // The session id is appended straight to the config URL, with no separator or encoding
        // added here.
        String logoutPaywallUrl = PaywallConfig.PAYWALL_VALIDATE_SESSION_URL + sessionId;
        L.d("start load data from link" +  logoutPaywallUrl);

        Observable observable = repository.logoutPaywall(logoutPaywallUrl);
        // The request runs on the io scheduler and the result reaches the subscriber on the main
        // thread.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(useCaseSubscriber);
    }
}
