/*
 * Records text-to-speech events through the Firebase tracker, sending the feed and the article
 * length with each event name.
 */
package ch.valneza.i12app.features.tts;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.unity.di.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class TTSAnalytics {

    FirebaseEventsTracker firebaseEventsTracker;

    @Inject
    public TTSAnalytics(FirebaseEventsTracker firebaseEventsTracker) {
        this.firebaseEventsTracker = firebaseEventsTracker;
    }

    /**
     * The controller calls this when pausing speech, not on a full stop.
     */
    public void stop(Feed feed, Integer articleLength) {
        firebaseEventsTracker.trackTTS("stop", feed, articleLength);
    }

    public void play(Feed feed, Integer articleLength) {
        firebaseEventsTracker.trackTTS("play", feed, articleLength);
        // Each play also records a speed event, so one play produces two tracked events.
        speed(feed, articleLength);
    }

    public void complete(Feed feed, Integer articleLength) {
        firebaseEventsTracker.trackTTS("complete", feed, articleLength);
    }

    public void speed(Feed feed, Integer articleLength) {
        firebaseEventsTracker.trackTTS("speed", feed, articleLength);
    }
}
