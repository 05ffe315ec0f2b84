/*
 * Contract for loading meta feeds and editions, exposing the live edition and meta feed, checking
 * the live URL and releasing subscriptions.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.entities.MetaFeed;

import java.util.List;

import rx.Subscriber;

public interface MetaFeedsManager {

    void loadMetaFeeds();

    void loadUnityEditions(Subscriber<List<Edition>> subscriber);

    Edition getLiveEdition();

    MetaFeed getMetaFeed();

    boolean isMetaFeedLiveUrlNotAvailable();

    void unsubscribe();
}
