/*
 * Presenter for a StoryOverviewView that shows stories in a pager. Each item is bound through
 * onViewBind with a BindStoryOverviewModel and released through onViewRecycled, and the presenter
 * reacts to the parent's visibility. Stories can be shared, and bookmark membership and read state
 * are queried and changed per Feed.
 */
package ch.valneza.i12app.presenters.interfaces;

import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.ui.adapters.FeedPagerRecyclerAdapter;
import ch.valneza.i12app.ui.views.interfaces.StoryOverviewView;

import java.util.List;

public interface StoryOverviewPresenter extends Presenter<StoryOverviewView> {
    void shareStory(Feed feed);

    void openMenu();

    void onViewBind(BindStoryOverviewModel bindable);

    void onPagerItemClick(List<Feed> feeds, int number);

    void updateBookmark();

    boolean checkIsInBookmarks(Feed feed);

    void addFeedToBookmarkElement(Feed feed);

    void onViewRecycled();

    void onParentViewVisibilityChanged(boolean visible);

    void setReadStory(Feed feed);

    boolean isReadStory(Feed feed);

    void removeFeedFromBookmarks(Feed feed);

    /**
     * Mutable holder passed to onViewBind, carrying the story, its Edition, a pager click listener
     * and an int number in public fields.
     */
    class BindStoryOverviewModel {
        public Feed story;
        public Edition edition;
        public FeedPagerRecyclerAdapter.onPagerViewClickListener listener;
        public int number;
    }
}
