/*
 * Loads the community list for a feed once until the next app resume, and reports each successful
 * reply to a listener or over the default EventBus. Two shared collections keyed by the feed's
 * wrappedId decide whether a request may start: a map of loading flags and a list of ids already
 * loaded. The interactor's callback stores the result on the Feed itself. An OnResumeAppEvent
 * wipes both collections so every feed may load again.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.entities.Communities;
import ch.valneza.i12app.entities.Community;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.managers.interfaces.CommunitiesManager;
import ch.valneza.i12app.misc.OnNextSubscriber;
import ch.valneza.i12app.misc.events.OnCommunityLoadedEvent;
import ch.valneza.i12app.misc.events.OnResumeAppEvent;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.models.LoadCommunitiesInteractor;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.unity.di.AppScope;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class CommunitiesManagerImpl implements CommunitiesManager {
    private Repository repository;
    private List<String> wrapperIdsForLoadedFeedCommunities;
    /**
     * Holds true while a request for that wrappedId is in flight and false after it succeeds or
     * fails, so a failed id can be retried on the next call.
     */
    private HashMap<String, Boolean> loadingStateMap;

    @Inject
    public CommunitiesManagerImpl(Repository repository) {
        this.repository = repository;
        wrapperIdsForLoadedFeedCommunities = new ArrayList<>();
        loadingStateMap = new HashMap<>();
        // Registration lets the bus deliver OnResumeAppEvent to onEvent, the only place the loaded
        // list is reset.
        EventBus.getDefault().register(this);
    }

    @Override
    public void loadCommunitiesForFeedIfNeeded(Feed feed, OnCommunitiesLoadedListener listener) {
        if (feed == null || Strings.isEmpty(feed.wrappedId))
            return;

        // skip feeds that are loading right now or were already loaded
        if (loadingStateMap.containsKey(feed.wrappedId) && loadingStateMap.get(feed.wrappedId) ||
                wrapperIdsForLoadedFeedCommunities.contains(feed.wrappedId))
            return;

        // Marked before the request starts, so a second call for the same id returns early until
        // the callback resets the flag.
        loadingStateMap.put(feed.wrappedId, true);

        new LoadCommunitiesInteractor(repository).execute(feed.wrappedId, new OnNextSubscriber<Communities>() {
            @Override
            public void onNext(Communities communities) {
                loadingStateMap.put(feed.wrappedId, false);
                // A null result still ends the load: the flag drops to false but the id is not
                // added, so a later call tries again.
                if (communities != null && communities.communities != null) {
                    feed.communities = communities.communities;
                    wrapperIdsForLoadedFeedCommunities.add(feed.wrappedId);
                }
                // One notice goes out per success, to the listener if given and otherwise as an
                // event carrying feed.id; onError sends neither.
                if (listener != null) {
                    listener.onCommunityForFeedLoaded();
                } else {
                    final OnCommunityLoadedEvent event = new OnCommunityLoadedEvent();
                    event.articleId = feed.id;
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                loadingStateMap.put(feed.wrappedId, false);
            }
        });
    }

    public void onEvent(OnResumeAppEvent event) {
        wrapperIdsForLoadedFeedCommunities.clear();
        loadingStateMap.clear();
    }

    public interface OnCommunitiesLoadedListener {
        void onCommunityForFeedLoaded();
    }
}
