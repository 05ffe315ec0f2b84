package ch.valneza.i12app.services.db;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Here We declare how we want to manage our data
 */

@Dao
public interface BookmarksDao {

    /**
     * REPLACE overwrites the row with the same feedId, so bookmarking again refreshes time and
     * content.
     */
    @Insert(onConflict = REPLACE)
    void insert(BookmarksDBEntity bookmark);

    @Insert(onConflict = REPLACE)
    void insert(List<BookmarksDBEntity> bookmarks);

    /**
     * Returns null when no row has this feedId.
     */
    @Query("SELECT * FROM bookmarks WHERE feedId = :feedId")
    BookmarksDBEntity getBookmarkEntityById(String feedId);

    /**
     * Paged source, newest first, for the bookmark list.
     */
    @Query("SELECT * FROM bookmarks ORDER BY time DESC")
    DataSource.Factory<Integer, BookmarksDBEntity> allBookmarks();

    @Query("SELECT * FROM bookmarks ORDER BY time DESC")
    List<BookmarksDBEntity> allBookmarksList();

    @Query("DELETE FROM bookmarks")
    void deleteAll();

    /**
     * IDs only, in the same newest-first order as the full list.
     */
    @Query("SELECT feedId FROM bookmarks ORDER BY time DESC")
    List<String> getAllAvailableBookmarksIds();

    /**
     * The row is matched by its primary key, feedId, only.
     */
    @Delete()
    void delete(BookmarksDBEntity bookmark);

    /**
     * Returns the latest time set in the DB if we have some related data, otherwise null
     *
     * @return the time of the latest bookmark
     */
    @Query("SELECT time FROM bookmarks ORDER BY time DESC LIMIT 1")
    Long firstElementTime();

    /**
     * Return the time of the last bookmark
     *
     * @return the time of last bookmark
     */
    @Query("SELECT time FROM bookmarks ORDER BY time ASC LIMIT 1")
    Long lastElementTime();

    /**
     * Returning array of Tuples
     *
     * @return the list of all local bookmarks ids and UnityIds in one tuple {@link BookmarksIdsTuple}
     */
    @Query("SELECT feedId, feedUnityId FROM bookmarks ORDER BY time DESC")
    List<BookmarksIdsTuple> getAllAvailableBookmarksIdsTuple();
}
