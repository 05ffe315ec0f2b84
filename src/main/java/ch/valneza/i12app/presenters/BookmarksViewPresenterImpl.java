/*
 * Presenter for the bookmarks list that links the view to the bookmark, read-state and Firebase
 * managers. The constructor registers a Firebase connection listener that turns the view's
 * remove-bookmark option on or off, and setView applies the current connection state straight
 * away. The presenter subscribes to its EventBus in resume and unsubscribes in pause, so profile
 * updates reach it only while it is in the foreground. Opening a story checks the position, marks
 * the story as read, and navigates only if the premium feed guard allows it.
 */
package ch.valneza.i12app.presenters;

import android.content.res.Configuration;

import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.entities.StoryDetailParams;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.EditionsReadManager;
import ch.valneza.i12app.managers.PremiumFeedGuard;
import ch.valneza.i12app.managers.firebase.FirebaseDBManager;
import ch.valneza.i12app.misc.events.OnUpdateUserProfile;
import ch.valneza.i12app.presenters.interfaces.BookmarksViewPresenter;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.ui.views.interfaces.BookmarkView;
import ch.valneza.i12app.utils.BookmarkUtils;
import ch.valneza.i12app.utils.CommonUtils;
import ch.valneza.i12app.utils.FeedUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

public class BookmarksViewPresenterImpl implements BookmarksViewPresenter {

    private BookmarksManager bookmarksManager;
    /**
     * The view may still be null when connection changes arrive, because the listener is installed
     * in the constructor before setView runs.
     */
    private FirebaseDBManager.FirebaseDBConnectionChangeListener dbConnectionChangeListener = isFirebaseDBConnected -> {
        if (this.view != null) {
            this.view.setBookmarksRemoveOption(isFirebaseDBConnected);
        }
    };
    private Navigator navigator;
    private EditionsReadManager editionsReadManager;
    private PremiumFeedGuard feedGuard;
    private BookmarkView view;
    private EventBus eventBus;
    private FirebaseDBManager firebaseDBManager;
    private DialogHelper dialogHelper;

    @Inject
    public BookmarksViewPresenterImpl(BookmarksManager bookmarksManager, Navigator navigator,
                                      EditionsReadManager editionsReadManager, PremiumFeedGuard feedGuard,
                                      EventBus eventBus, FirebaseDBManager firebaseDBManager,
                                      DialogHelper dialogHelper) {
        this.bookmarksManager = bookmarksManager;
        this.navigator = navigator;
        this.editionsReadManager = editionsReadManager;
        this.feedGuard = feedGuard;
        this.eventBus = eventBus;
        this.firebaseDBManager = firebaseDBManager;
        // Installed here so that every presenter instance follows connection changes for its whole
        // lifetime, not just while resumed.
        this.firebaseDBManager.setFirebaseDBConnectionChangeListener(dbConnectionChangeListener);
        this.dialogHelper = dialogHelper;
    }

    @Override
    public void resume() {
        // Checking first avoids registering the same subscriber twice when resume runs again
        // without a pause in between.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void pause() {
        // Events sent while paused are not delivered; resume registers again.
        eventBus.unregister(this);
    }

    @Override
    public void setView(BookmarkView view) {
        this.view = view;
        // Applies the current connection state straight away, since the listener only reports
        // later changes.
        this.view.setBookmarksRemoveOption(firebaseDBManager.isFirebaseDBConnected());
    }

    @Override
    public void openStoryDetails(List<Feed> items, int pos, int offset) {
        // An invalid position does nothing: the story is not marked as read and nothing opens.
        if (CommonUtils.isValidListPosition(items, pos)) {
            Feed storyFeed = items.get(pos);
            // The story is marked as read before the guard check, so it counts as read even if
            // navigation is blocked.
            setReadStory(storyFeed);
            StoryDetailParams params = new StoryDetailParams(items, FeedUtils.getBookmarkEdition(), pos);
            // The offset is carried in the params as positionShift so the detail screen can adjust
            // the position.
            params.positionShift = offset;
            if (feedGuard.isFeedCouldBeDisplayed()) {
                navigator.openStoryDetailsFragment(params);
            }
        }
    }

    @Override
    public void openMenu() {
        navigator.showMenuViewFragment();
    }

    @Override
    public void setReadStory(Feed story) {
        editionsReadManager.setReadBookmark(story);
    }

    @Override
    public boolean isReadStory(Feed story) {
        return editionsReadManager.isReadFeed(story);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Requires setView to have been called first; there is no null check here.
        view.handleConfigurationChanged(newConfig);
    }

    @Override
    public int getBookmarksSize() {
        return bookmarksManager.getBookmarksSize();
    }

    @Override
    public boolean isPossibleToDeleteItem() {
        // Whether deletion is possible depends on the Firebase connection, and the dialog helper
        // is passed along to BookmarkUtils.
        return BookmarkUtils.isPossibleToRemoveBookmark(firebaseDBManager, dialogHelper);
    }

    /* ---------------------------- Event Bus ---------------------------- */

    public void onEvent(OnUpdateUserProfile event) {
        // Profile statuses 3 and 4 change which bookmarks are visible
        if (event.getStatus() == 3 ||
                event.getStatus() == 4) {
            updateBookmarksCount();

        }
    }

    @Override
    public void updateBookmarksCount() {
        // Profile events can arrive before setView, so a null view is skipped.
        if (view != null) {
            view.updateBookmarksCount();
        }
    }

    @Override
    public void onDeleteAllBookmarks() {
        // Goes straight to the manager; the view is not refreshed here.
        bookmarksManager.removeAllBookmarks();
    }
}
