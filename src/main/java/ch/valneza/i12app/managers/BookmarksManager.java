package ch.valneza.i12app.managers;

import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.managers.interfaces.OnFirstTimeBookmarkListener;

import java.util.Map;
import java.util.Set;

public interface BookmarksManager {
    /**
     * Operation codes passed to onUpdateBookmark. Listeners compare against these, so the two
     * values must stay distinct.
     */
    int BOOKMARKS_ADD_TYPE = 1;
    int BOOKMARKS_REMOVE_TYPE = 2;

    boolean addBookmarkUpdateListener(BookmarkUpdateListener listener);

    boolean removeBookmarkUpdateListener(BookmarkUpdateListener listener);

    void setFirstTimeBookmarkListener(OnFirstTimeBookmarkListener listener);

    /**
     * Removes all bookmarks.
     */
    void removeAllBookmarks();

    /**
     * Removes bookmark from bookmarks
     *
     * @param feed bookmark should be removed
     */
    void removeFeedFromBookmarks(final Feed feed);

    /**
     * Adds bookmark to bookmarks
     *
     * @param feed bookmark should be added
     */
    void addFeedToBookmarkElement(final Feed feed);

    /**
     * Make legacyId to unityFeedId mapping
     *
     * @param legacyId     legacyId of Story
     * @param unityFeedId from unity
     */
    void mapLegacyIdWithUnityFeedId(final String legacyId, final String unityFeedId);

    /**
     * Check stored feed is added as bookmark or not
     *
     * @param feed stored feed
     * @return true if feed is bookmarks
     */
    boolean checkIsInBookmarks(Feed feed);

    /**
     * Refreshes bookmark ids.
     */
    void refreshBookmarkIds();

    /**
     * Ids of the current bookmarks.
     */
    Set<String> getBookmarksIds();

    Map<String, String> getLegacyUnityIdsBookmarksMap();

    Map<String, String> getUnityLegacyIdsBookmarksMap();

    /**
     * Number of bookmarks currently held.
     */
    int getBookmarksSize();

    Set<String> getBookmarksUnityIds();
}
