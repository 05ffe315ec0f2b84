package ch.valneza.i12app.managers;

import ch.valneza.i12app.entities.Feed;

/**
 * Receives add and remove notifications for bookmarks.
 */
public interface BookmarkUpdateListener {

    /**
     * Called when user deletes or adds new bookmark
     * @param feed bookmark
     * @param operationType @see {@link BookmarksManager}
     */
    void onUpdateBookmark(Feed feed, int operationType);

    /**
     * Carries no feed; implementations treat it as every bookmark being gone.
     */
    void onDeleteAll();

}
