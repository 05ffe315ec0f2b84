/*
 * Exposes bookmarks to the UI as LiveData of paged lists built from the DAO's time-descending
 * source, and gathers a window of feeds around a clicked row. The UI has to hand back the paged
 * list it shows through setCurrentList, or getListAroundPosition returns null. That method reads
 * the window from the stored list, loading pages around each index it visits. Removal is delegated
 * to BookmarksManager with the entity's feed.
 */
package ch.valneza.i12app.services.db;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.managers.BookmarksManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookmarksViewModel extends AndroidViewModel {
    private LiveData<PagedList<BookmarksDBEntity>> pagedListLiveData;
    private static final boolean ENABLE_PLACEHOLDERS = true;
    /**
     * With placeholders on, the paged list reports the full row count and returns null for rows
     * not yet loaded; rows are fetched 200 at a time.
     */
    private static final int PAGE_SIZE = 200;
    private BookmarksManager bookmarksManager;
    /**
     * Last list given to setCurrentList; it stays null until then, and while it is null
     * getListAroundPosition returns null.
     */
    private PagedList<BookmarksDBEntity> pagedList;

    @Inject
    public BookmarksViewModel(Context applicationContext, BookmarksDao bookmarksDao, BookmarksManager bookmarksManager) {
        super((Application) applicationContext.getApplicationContext());

        DataSource.Factory<Integer, BookmarksDBEntity> factory = bookmarksDao.allBookmarks();

        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(PAGE_SIZE)
                .setEnablePlaceholders(ENABLE_PLACEHOLDERS)
                .build();

        pagedListLiveData = new LivePagedListBuilder<Integer, BookmarksDBEntity>(factory, config).build();
        this.bookmarksManager = bookmarksManager;
    }

    public LiveData<PagedList<BookmarksDBEntity>> getAllBookmarks() {
        return pagedListLiveData;
    }

    public void remove(final BookmarksDBEntity bookmarksDBEntity) {
        if (bookmarksDBEntity != null) {
            bookmarksManager.removeFeedFromBookmarks(bookmarksDBEntity.feed);
        }
    }

    public void setCurrentList(PagedList<BookmarksDBEntity> currentList) {
        this.pagedList = currentList;
    }

    /**
     * Returns the clicked feed with up to 99 neighbours on each side, in list order, or null when
     * no list is set or the clicked row isn't loaded; clickedPosition must lie inside the list.
     * Example: position 2 of 10 loaded rows gives the feeds of rows 0 to 9, with the clicked one
     * at index 2.
     */
    public List<Feed> getListAroundPosition(int clickedPosition) {
        int pagedListSize = pagedList == null ? 0 : pagedList.size();
        BookmarksDBEntity dbEntity = pagedList == null ? null : getPagedListItem(clickedPosition);
        List<Feed> feedsAround = null;
        if (dbEntity != null) {
            feedsAround = new ArrayList<>();
            feedsAround.add(dbEntity.feed);
            addLeftFeeds(clickedPosition, 100, feedsAround);
            addRightFeeds(clickedPosition, 100, pagedListSize, feedsAround);
        }
        return feedsAround;
    }

    private BookmarksDBEntity getPagedListItem(int clickedPosition) {
        // loadAround asks the paged list to fetch pages near this index; get can still return null
        // while the row is an unloaded placeholder.
        pagedList.loadAround(clickedPosition);
        return pagedList.get(clickedPosition);
    }

    private void addLeftFeeds(int clickedPosition, int maxDistance, List<Feed> feedsAround) {
        // i runs from 1 to maxDistance - 1, so maxDistance = 100 adds at most 99 items. Unloaded or
        // feed-less entries are skipped, and the loop goes on toward 0.
        for (int i = 1; i < maxDistance; i++) {
            int left = clickedPosition - i;
            if (left < 0) {
                break;
            }
            BookmarksDBEntity leftFeed = getPagedListItem(left);
            if (leftFeed != null && leftFeed.feed != null) {
                // Inserting at the front while i grows puts rows nearer 0 earlier, so the result
                // stays in list order.
                feedsAround.add(0, leftFeed.feed);
            }
        }
    }

    private void addRightFeeds(int clickedPosition, int maxDistance, int totalItemsCount, List<Feed> feedsAround) {
        for (int i = 1; i < maxDistance; i++) {
            int right = clickedPosition + i;
            if (right >= totalItemsCount) {
                break;
            }
            BookmarksDBEntity rightFeed = getPagedListItem(right);
            // Unlike the left side, the first unloaded row ends the right-hand scan, so later rows
            // are left out even if they are loaded.
            if (rightFeed == null) {
                return;
            }
            if (rightFeed.feed != null) {
                feedsAround.add(rightFeed.feed);
            }
        }
    }
}
