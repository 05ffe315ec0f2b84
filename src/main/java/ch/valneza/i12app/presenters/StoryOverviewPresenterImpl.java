/*
 * Backs one story-overview page. It binds a story and its edition to a StoryOverviewView, forwards
 * bookmark, share, read and menu actions to their managers, and refreshes the view when those
 * managers report changes. onViewBind stores the bound model, edition and feed that the other
 * methods read, and several actions stamp the bound edition's id onto a feed before handing it on.
 * resume and pause attach and detach this presenter as a bookmark, read-state and activity-state
 * listener, and both pause and a fragment pause stop text-to-speech for the bound story. setView
 * must run before resume or onViewBind, since both use view without a null check.
 */
package ch.valneza.i12app.presenters;

import android.view.View;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.features.tts.TTSController;
import ch.valneza.i12app.managers.BookmarkUpdateListener;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.EditionsReadListener;
import ch.valneza.i12app.managers.EditionsReadManager;
import ch.valneza.i12app.managers.firebase.FirebaseDBManager;
import ch.valneza.i12app.managers.interfaces.ShareManager;
import ch.valneza.i12app.misc.controller.BaseStateController;
import ch.valneza.i12app.misc.controller.FeedFragmentVisibilityController;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.presenters.interfaces.StoryOverviewPresenter;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.ui.adapters.FeedPagerRecyclerAdapter;
import ch.valneza.i12app.ui.views.interfaces.StoryOverviewView;
import ch.valneza.i12app.utils.BookmarkUtils;

import java.util.List;

import javax.inject.Inject;

public class StoryOverviewPresenterImpl implements StoryOverviewPresenter, BookmarkUpdateListener, EditionsReadListener {

    TTSController ttsController;
    FeedFragmentVisibilityController feedFragmentVisibilityController;
    /**
     * Null until the first onViewBind; pause and the fragment listener check it before stopping
     * text-to-speech.
     */
    BindStoryOverviewModel model;
    private Navigator navigator;
    private StoryOverviewView view;
    private Edition currentEdition;
    private BookmarksManager bookmarksManager;
    private EditionsReadManager editionsReadManager;
    private ShareManager shareManager;
    private FirebaseDBManager firebaseDBManager;
    private FirebaseEventsTracker firebaseEventsTracker;
    private DialogHelper dialogHelper;
    private Feed feed;
    /**
     * Click listener taken from the bound model; while it is null, onPagerItemClick does nothing.
     */
    private FeedPagerRecyclerAdapter.onPagerViewClickListener listener;

    @Inject
    public StoryOverviewPresenterImpl(BookmarksManager bookmarksManager, EditionsReadManager editionsReadManager,
                                      Navigator navigator,
                                      ShareManager shareManager,
                                      FirebaseDBManager firebaseDBManager,
                                      DialogHelper dialogHelper,
                                      TTSController ttsController,
                                      FirebaseEventsTracker firebaseEventsTracker,
                                      FeedFragmentVisibilityController feedFragmentVisibilityController) {
        this.bookmarksManager = bookmarksManager;
        this.editionsReadManager = editionsReadManager;
        this.navigator = navigator;
        this.shareManager = shareManager;
        this.firebaseDBManager = firebaseDBManager;
        this.dialogHelper = dialogHelper;
        this.ttsController = ttsController;
        this.feedFragmentVisibilityController = feedFragmentVisibilityController;
        this.firebaseEventsTracker = firebaseEventsTracker;
        // Field initializers run before the constructor body, so feedFragmentStateListener is
        // already assigned when it is registered here.
        feedFragmentVisibilityController.addActivityStateListener(feedFragmentStateListener);
    }

    /**
     * Stops text-to-speech for the bound story when the hosting fragment pauses; a fragment resume
     * needs no action.
     */
    private BaseStateController.ActivityStateListener feedFragmentStateListener = new BaseStateController.ActivityStateListener() {
        @Override
        public void onResume() {

        }

        @Override
        public void onPause() {
            if (model != null) {
                ttsController.onStop(model.story);
            }
        }
    };

    @Override
    public void resume() {
        // Mirrors the removals in pause. After registering, bookmark and read state are refreshed
        // at once, so changes made while paused appear.
        bookmarksManager.addBookmarkUpdateListener(this);
        editionsReadManager.addEditionReadListener(this);
        updateBookmark();
        view.updateReadStoryOverviewState();
        feedFragmentVisibilityController.addActivityStateListener(feedFragmentStateListener);
    }

    @Override
    public void pause() {
        // Text-to-speech is stopped before the listeners are removed; with no story bound yet,
        // there is nothing to stop.
        if (model != null) {
            ttsController.onStop(model.story);
        }
        bookmarksManager.removeBookmarkUpdateListener(this);
        editionsReadManager.removeEditionReadListener(this);
        feedFragmentVisibilityController.removeActivityStateListener(feedFragmentStateListener);
    }

    @Override
    public void setView(StoryOverviewView view) {
        this.view = view;
        // The view is cast to an Android View, so only StoryOverviewView implementations that are
        // Views can be passed; initView receives null as its second argument.
        ttsController.initView((View) view, null);
    }

    @Override
    public void addFeedToBookmarkElement(Feed feed) {
        if(feed == null) {return;}
        // The feed is stamped with the bound edition so the bookmark is tracked and stored under
        // it. With no edition bound, the feed keeps its own editionId.
        if (currentEdition != null) feed.editionId = currentEdition.id;

        L.d("BMK " + " addFeedToBookmarkElement " + feed.title);

        firebaseEventsTracker.trackBookmark(true, feed, null);
        bookmarksManager.addFeedToBookmarkElement(feed);
    }

    @Override
    public void removeFeedFromBookmarks(Feed feed) {
        if (feed != null) {
            // Removal happens only when BookmarkUtils allows it, given the Firebase manager and
            // dialog helper; otherwise nothing is tracked or removed.
            if (BookmarkUtils.isPossibleToRemoveBookmark(firebaseDBManager, dialogHelper)) {
                if (currentEdition != null) feed.editionId = currentEdition.id;
                firebaseEventsTracker.trackBookmark(false, feed, null);
                bookmarksManager.removeFeedFromBookmarks(feed);
            }
        }
    }

    @Override
    public void updateBookmark() {
        view.updateBookmarkState();
    }

    @Override
    public void onViewBind(BindStoryOverviewModel model) {
        this.model = model;
        this.currentEdition = model.edition;
        this.feed = model.story;

        // With no edition bound, an empty string takes the place of the short edition title.
        view.setStoryOverView(feed, currentEdition == null ? "" : currentEdition.titleShort, model.number);

        this.listener = model.listener;

        // Pairs this view with the bound story so text-to-speech acts on the right feed.
        ttsController.setViewFeedPair((View) view, feed);
    }

    @Override
    public void onViewRecycled() {

    }

    @Override
    public void setReadStory(Feed feed) {
        if (feed == null) return;
        // Same edition stamping as for bookmarks, so the read mark is keyed to the bound edition.
        // The view is refreshed right away instead of waiting for onReadStory.
        if (currentEdition != null) feed.editionId = currentEdition.id;
        editionsReadManager.setReadFeed(feed);
        view.updateReadStoryOverviewState();
    }

    @Override
    public void openMenu() {
        navigator.showMenuViewFragment();
    }

    @Override
    public void shareStory(Feed feed) {
        shareManager.shareCommon(feed, null);
    }

    @Override
    public boolean isReadStory(Feed feed) {
        if (feed == null) return false;
        // This query also overwrites the feed's editionId when an edition is bound. The read lookup
        // then uses the feed together with that edition id.
        if (currentEdition != null) {
            feed.editionId = currentEdition.id;
        }
        return editionsReadManager.isReadFeed(feed);
    }

    @Override
    public boolean checkIsInBookmarks(Feed feed) {
        if (feed == null) return false;
        return bookmarksManager.checkIsInBookmarks(feed);
    }

    @Override
    public void onPagerItemClick(List<Feed> storyOverviewsList, int position) {
        // The click is forwarded before the story is marked read. position must be a valid index
        // into storyOverviewsList, or get throws IndexOutOfBoundsException after the click has
        // already gone out.
        if (listener != null) {
            listener.onPagerItemClick(position);
            setReadStory(storyOverviewsList.get(position));
        }
    }

    @Override
    public void onParentViewVisibilityChanged(boolean isVisible) {

    }


    @Override
    public void onUpdateBookmark(Feed feed, int updateRequestType) {
        // Any bookmark change refreshes the whole bookmark state; the feed and request type are
        // not inspected.
        updateBookmark();
    }

    @Override
    public void onDeleteAll() {
        updateBookmark();

    }

    @Override
    public void onReadStory(String editionId, String storyId) {
        // A read update for any story triggers a full refresh; the ids are not compared with the
        // bound story.
        view.updateReadStoryOverviewState();
    }

    @Override
    public void onLoadReadStoriesFromCache() {
        view.updateReadStoryOverviewState();
    }
}
