/*
 * Bookmarks view contract: exposes its presenter, refreshes the bookmark count, handles
 * configuration changes and toggles a remove option.
 */
package ch.valneza.i12app.ui.views.interfaces;

import android.content.res.Configuration;

import ch.valneza.i12app.presenters.interfaces.BookmarksViewPresenter;

/**
 * Bookmark View for control bookmark functions
 */

public interface BookmarkView {
    BookmarksViewPresenter getPresenter();

    void updateBookmarksCount();

    void handleConfigurationChanged(Configuration newConfig);

    void setBookmarksRemoveOption(boolean visible);
}
