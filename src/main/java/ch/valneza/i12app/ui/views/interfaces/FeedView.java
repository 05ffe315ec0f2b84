/*
 * Contract for a paged feed view. It takes the current edition, its feed elements and the previous
 * edition, and it reads and sets the current page. It can reload feeds, show or hide an intro
 * animation view, report a missing-data state and return its current feed. It also exposes two
 * presenters. The nested listener is a callback for when the feed view is created.
 */
package ch.valneza.i12app.ui.views.interfaces;

import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.entities.FeedElements;
import ch.valneza.i12app.presenters.interfaces.FeedsViewPresenter;
import ch.valneza.i12app.presenters.interfaces.IntroAnimationViewPresenter;

/**
 * Feed View for working with current edition and feeds
 */
public interface FeedView {

    void setFeedsView(Edition editionData, FeedElements feedsData, Edition prevEdData);

    int getCurrentPage();

    void setPage(int page);

    void reloadFeeds();

    boolean isVisibleIntroAnimationView();

    void showIntroAnimationView();

    void hideIntroAnimationView();

    FeedsViewPresenter getPresenter();

    IntroAnimationViewPresenter getIntroAnimationPresenter();

    Feed getCurrentFeed();

    void updateFeedListAfterRotation();

    void showNoDataLoadedInfo();

    void onDestroy();

    interface OnFeedViewCreatedListener {
        void onFeedViewCreated();
    }
}
