package ch.valneza.i12app.managers;

import ch.valneza.i12app.domain.paywall.PaywallPianoComposeController;
import ch.valneza.unity.sdk.model.data.UnityArticle;

import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.events.ShowTemplate;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PaywallManagerImpl implements PaywallManager {
    private PaywallPianoComposeController pianoComposeController;

    @Inject
    public PaywallManagerImpl(PaywallPianoComposeController pianoComposeController) {

        this.pianoComposeController = pianoComposeController;
    }

    /**
     * Passes the article and the subscriber through unchanged; the controller alone decides
     * whether and when the subscriber receives the template event.
     */
    @Override
    public void trackEventRequest(UnityArticle unityArticle, final Function1<Event<ShowTemplate>, Unit> subscriber) {
        // Holds no state of its own, so calls made with different articles do not affect one
        // another here.
        this.pianoComposeController.executeForArticle(unityArticle, subscriber);
    }
}
