/*
 * Contract for paywall handling: requests an article's tracking event, delivering the
 * show-template event through a callback, validates the session and unsubscribes.
 */
package ch.valneza.i12app.managers;

import ch.valneza.unity.sdk.model.data.UnityArticle;

import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.events.ShowTemplate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PaywallManager {
    void trackEventRequest(UnityArticle unityArticle, Function1<Event<ShowTemplate>, Unit> onEventRequestComplete);

    void validateSession();

    void unsubscribe();
}
