/*
 * Presenter behind a story toolbar. initToolbar and setArticleLength store the current feed and
 * article length, and share, close and bookmark actions are forwarded to injected managers using
 * that stored state. A bookmark press runs inside BookmarkAccessManager.tryToBookmarkArticle, adds
 * or removes the feed depending on its current membership, then refreshes the button. The scroll
 * listener slides the toolbar between fully hidden (-height) and a top limit that depends on
 * shadow visibility, and on phones toggles the shadow as well. setView must be called before
 * scroll events arrive, because the listener and controlShadowVisibilityBaseOnScroll dereference
 * the view without a null check.
 */
package ch.valneza.i12app.presenters;

import android.annotation.SuppressLint;
import android.view.View;

import ch.valneza.i12app.R;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.domain.bookmark.BookmarkAccessManager;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.firebase.FirebaseDBManager;
import ch.valneza.i12app.managers.interfaces.ShareManager;
import ch.valneza.i12app.presenters.interfaces.ToolbarViewPresenter;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.ui.views.custom.OnScrollListener;
import ch.valneza.i12app.ui.views.interfaces.ToolbarView;
import ch.valneza.i12app.utils.AndroidUtils;
import ch.valneza.i12app.utils.BookmarkUtils;

import javax.inject.Inject;

public class ToolbarViewPresenterImpl implements ToolbarViewPresenter{

    private Navigator navigator;
    private ToolbarView view;
    private ShareManager shareManager;
    private BookmarksManager bookmarksManager;
    /**
     * Null until initToolbar runs. The bookmark helpers treat a null feed as a no-op and
     * checkIsInBookmarks reports false for it.
     */
    private Feed feed;
    private FirebaseDBManager firebaseDBManager;
    private DialogHelper dialogHelper;
    FirebaseEventsTracker firebaseEventsTracker;
    BookmarkAccessManager bookmarkAccessManager;
    /**
     * Boxed, so it can still be null when it is passed to shareCommon or trackBookmark before
     * either setter has run.
     */
    private Integer articleLength;

    @Inject
    public ToolbarViewPresenterImpl(Navigator navigator, BookmarksManager bookmarksManager, ShareManager shareManager,
                                    FirebaseDBManager firebaseDBManager, DialogHelper dialogHelper,
                                    FirebaseEventsTracker firebaseEventsTracker,
                                    BookmarkAccessManager bookmarkAccessManager) {
        this.navigator = navigator;
        this.bookmarksManager = bookmarksManager;
        this.shareManager = shareManager;
        this.firebaseDBManager = firebaseDBManager;
        this.dialogHelper = dialogHelper;
        this.firebaseEventsTracker = firebaseEventsTracker;
        this.bookmarkAccessManager = bookmarkAccessManager;
    }

    @Override
    public void shareStory() {
        // Shares whatever feed and length were set last. Before initToolbar, both are null.
        shareManager.shareCommon(feed, articleLength);
    }

    @Override
    public void onBookmarkPressed() {
        // The toggle only runs if and when the access manager invokes this callback. The null
        // return value just satisfies the callback's return type.
        bookmarkAccessManager.tryToBookmarkArticle(() -> {
            if (checkIsInBookmarks(feed)) {
                removeFeedFromBookmarks(this.feed);
            } else {
                addFeedToBookmarkElement(this.feed);
            }

            if (view != null) {
                // Membership is queried again rather than flipped. removeFeedFromBookmarks can
                // decline, and re-reading keeps the button in line with the real state.
                view.updateBookmarkButton(checkIsInBookmarks(feed));
            }
            return null;
        });
    }

    @Override
    public void closeStory() {
        navigator.onBackPressed();
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initToolbar(Feed feed, String date, int numberOfArticle, Integer articleLength) {
        // The state is stored before the view check, so share and bookmark actions work even when
        // no view is attached yet.
        this.feed = feed;
        this.articleLength = articleLength;

        if(view != null) {
            boolean checkIsInBookmark = checkIsInBookmarks(feed);

            view.setDate(date);
            view.setNumber(numberOfArticle);
            view.updateBookmarkButton(checkIsInBookmark);
        }
    }

    @Override
    public void resetToolbarPosition(int lastMyStoriesPosition) {
        if(view != null)
            view.resetToolBarPosition(lastMyStoriesPosition);
    }

    @Override
    public void controlShadowVisibilityBaseOnScroll(boolean isOnTop) {
        // The shadow is changed only when its state differs from the target. At the top, a visible
        // shadow becomes GONE; away from the top, any non-visible state becomes VISIBLE.
        int viewShadowVisibility = view.getShadowVisibility();

        if(isOnTop && viewShadowVisibility == View.VISIBLE){
            view.changeShadowVisibility(View.GONE);
        } else if(!isOnTop && viewShadowVisibility != View.VISIBLE) {
            view.changeShadowVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setArticleLength(int articleLength) {
        this.articleLength = articleLength;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public OnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    // Listener which moves the toolbar (view) according to the scroll position
    OnScrollListener onScrollListener = new OnScrollListener() {

        // The shadow height in pixels. It sets how far above zero the toolbar is held while its
        // shadow is showing.
        int offset = AndroidUtils.getValueFromDimen(R.dimen.action_bar_shadow_height);

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt, int height) {
            // t and oldt are the new and previous vertical scroll offsets. Integer.MIN_VALUE is
            // passed as the starting translation sentinel.
            setTranslation(t, oldt, ((View) view).getHeight(), ((View) view).getTranslationY(), (float) Integer.MIN_VALUE);
        }

        // newTranslationY starts as the Integer.MIN_VALUE sentinel, meaning "leave the translation unchanged"
        private void setTranslation(int t, int oldt, int height, float currentY, float newTranslationY){

            if (t <= oldt) { // scrolled towards the top
                // On tablets the toolbar is only revealed when the content is within one toolbar
                // height of the top. Phones reveal it on any upward scroll.
                if(!AndroidUtils.isTablet() || (t < height)) {
                    if (currentY >= 0) {
                        // A positive translation is snapped back to 0. One already at 0 keeps the
                        // sentinel, so no translation is set.
                        if (currentY != 0) {
                            newTranslationY = 0f;
                        }
                    } else {
                        // A partly hidden toolbar moves down by the scroll delta, capped at 0. For
                        // example, currentY -100, oldt 500 and t 460 give -60.
                        newTranslationY = currentY + oldt - t;
                        if (newTranslationY > 0) newTranslationY = 0f;
                    }
                }
            } else { // scrolled towards the bottom
                // Scrolling down moves the toolbar up by the delta, clamped at -height. For
                // example, height 120, currentY -10, oldt 100 and t 150 give -60. If currentY is
                // already at or below -height, the method returns early and the shadow is not
                // updated.
                newTranslationY = -height;
                if (currentY > newTranslationY) {
                    newTranslationY = currentY + oldt - t;
                    if (newTranslationY < -height) newTranslationY = -height;
                } else {
                    return;
                }
            }

            // Keeps the current translation for the shadow test when the sentinel means nothing
            // changes.
            float oldY = ((View) view).getTranslationY();
            int topPadding;
            int viewShadowVisibility = view.getShadowVisibility();

            if(viewShadowVisibility == View.VISIBLE){
                // While the shadow shows, the translation may go no higher than -offset. With an
                // offset of 8, a computed 0 is clamped to -8.
                topPadding = -offset;
            } else {
                topPadding = 0;
            }

            // The comparison is exact because the sentinel and this literal come from the same
            // int-to-float cast.
            if(newTranslationY != (float) Integer.MIN_VALUE) {
                if(newTranslationY > topPadding) newTranslationY = topPadding;

                ((View) view).setTranslationY(newTranslationY);
                oldY = newTranslationY;
            }

            if(!AndroidUtils.isTablet()) {
                // On phones the shadow is hidden when t + oldY <= topPadding, for example t 0,
                // oldY 0 and topPadding 0. Toggling the shadow changes topPadding for the next
                // scroll event.
                controlShadowVisibilityBaseOnScroll(t + oldY <= topPadding);
            }
        }
    };

    @Override
    public void setView(ToolbarView view) {
        this.view = view;
    }


    /**
     * Bookmark Manager
     */
    public boolean checkIsInBookmarks(Feed feed) {
        // Returns false for a null feed, so the button shows as not bookmarked before initToolbar.
        if(feed == null){
            return false;
        }

        return bookmarksManager.checkIsInBookmarks(feed);
    }

    public void addFeedToBookmarkElement(Feed feed) {
        if(feed == null){
            return;
        }

        // The analytics event is recorded before the manager adds the bookmark.
        this.firebaseEventsTracker.trackBookmark(true, feed, articleLength);
        bookmarksManager.addFeedToBookmarkElement(feed);
    }

    public void removeFeedFromBookmarks(Feed feed) {
        if(feed == null){
            return;
        }

        // Removal is gated by BookmarkUtils, which uses the database manager and dialog helper.
        // When it returns false, nothing is tracked and nothing is removed.
        if(BookmarkUtils.isPossibleToRemoveBookmark(firebaseDBManager, dialogHelper)) {
            this.firebaseEventsTracker.trackBookmark(false, feed, articleLength);
            bookmarksManager.removeFeedFromBookmarks(feed);
        }
    }

}
