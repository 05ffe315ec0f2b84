/*
 * Presenter for a BookmarkView: it reports the bookmark count and whether an item may be deleted,
 * opens story details from a feed list and position, deletes all bookmarks and reads or sets read
 * state per Feed.
 */
package ch.valneza.i12app.presenters.interfaces;

import android.content.res.Configuration;

import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.ui.views.interfaces.BookmarkView;

import java.util.List;

public interface BookmarksViewPresenter extends Presenter<BookmarkView> {

    void onConfigurationChanged(Configuration config);

    int getBookmarksSize();

    void openMenu();

    boolean isPossibleToDeleteItem();

    void openStoryDetails(List<Feed> feeds, int position, int pager);

    void onDeleteAllBookmarks();

    boolean isReadStory(Feed feed);

    void setReadStory(Feed feed);

    void updateBookmarksCount();

}
