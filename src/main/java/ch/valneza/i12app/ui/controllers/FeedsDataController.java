/*
 * Contract for a controller that loads the editions menu and edition feeds, including
 * link-triggered loads, and reports results to a FeedDataLoadingListener.
 */
package ch.valneza.i12app.ui.controllers;

import ch.valneza.i12app.entities.Edition;

import java.util.List;

public interface FeedsDataController {

    void loadBaseFeeds();
    void loadEditionFeedElements(Edition editionDetails);
    void loadEditionFromLink(Edition edition);
    void onDestroy();
    void setMenuItems(List<Edition> items);
    void onAppResume(int selectedEditionPosition);
    void setLoadingListener(FeedDataLoadingListener loadingListener);
}
