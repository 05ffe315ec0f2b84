/*
 * Holds the feedId and feedUnityId columns of one bookmarks row.
 */
package ch.valneza.i12app.services.db;

import androidx.room.ColumnInfo;

public class BookmarksIdsTuple {
    @ColumnInfo(name = "feedId")
    public String feedId;
    @ColumnInfo(name = "feedUnityId")
    public String feedUnityId;
}
