/*
 * Stores one bookmarked article as a Room row in the bookmarks table, with the title, image, link,
 * type and comment count needed to list and open it, plus sync status and opinion values. The
 * primary key is articleId, so each article has at most one row, and a second insert with the same
 * articleId conflicts with the existing one.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.io.Serializable
import java.util.Date

/**
 * The createdAt index lets queries that sort or filter by creation time avoid a full scan; Room
 * can store the Date columns only through a registered TypeConverter.
 */
@Entity(
    tableName = "bookmarks",
    primaryKeys = ["articleId"],
    indices = [
        Index(value = ["articleId"], unique = true),
        Index(value = ["createdAt"], unique = false)
    ]
)
data class BookmarkItem(
    @NonNull
    @ColumnInfo(name = "articleId")
    var articleId: String = "",

    @NonNull
    @ColumnInfo(name = "createdAt")
    var createdAt: Date = Date(),

    @Nullable
    @ColumnInfo(name = "imageUrl")
    var imageUrl: String? = null,

    @NonNull
    @ColumnInfo(name = "keyword")
    var keyword: String = "",

    @Nullable
    @ColumnInfo(name = "title")
    var title: String = "",

    @Nullable
    @ColumnInfo(name = "isPremium")
    var isPremium: Boolean? = false,

    @Nullable
    @ColumnInfo(name = "type")
    var type: String? = null,

    @Nullable
    @ColumnInfo(name = "url")
    var url: String? = null,

    @Nullable
    @ColumnInfo(name = "commentsCount")
    var commentsCount: String? = null,

    @Nullable
    @ColumnInfo(name = "openInNewWindow")
    var openInNewWindow: Boolean? = null,

    @Nullable
    @ColumnInfo(name = "syncStatus")
    var syncStatus: Int? = null,

    @Nullable
    @ColumnInfo(name = "bookmarkedAt")
    var bookmarkedAt: Date = Date(),

    @Nullable
    @ColumnInfo(name = "opinion")
    var opinion: Int? = null,

    @Nullable
    @ColumnInfo(name = "styleName")
    var articleStyleName: String? = null

) : Serializable
