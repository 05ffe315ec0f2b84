/*
 * Declares how community data for a feed entry is loaded, with the result reported through a
 * listener type nested in the implementing class.
 */
package ch.valneza.i12app.managers.interfaces;

import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.managers.CommunitiesManagerImpl;

public interface CommunitiesManager {
    /**
     * Load communities data for feed article
     */
    void loadCommunitiesForFeedIfNeeded(Feed feed, CommunitiesManagerImpl.OnCommunitiesLoadedListener listener);
}
