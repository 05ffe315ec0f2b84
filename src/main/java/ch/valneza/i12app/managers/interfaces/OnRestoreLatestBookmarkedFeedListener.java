/*
 * Callback that receives the bookmarked Feed a reminder manager restores.
 */
package ch.valneza.i12app.managers.interfaces;

import ch.valneza.i12app.entities.Feed;

public interface OnRestoreLatestBookmarkedFeedListener {

    void onRestore(Feed feedBookmark);
}
