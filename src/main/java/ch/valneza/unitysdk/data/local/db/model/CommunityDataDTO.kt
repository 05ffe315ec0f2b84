/*
 * Room entity storing per-article community figures as nullable strings, one row per articleId,
 * with each row tagged by a category. Because it is Serializable, instances can also travel
 * through Java serialization.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.io.Serializable

/**
 * The non-unique categoryId index lets lookups by category avoid a full table scan, and many
 * articles may share one category.
 */
@Entity(
    tableName = "community",
    primaryKeys = ["articleId"],
    indices = [Index(value = ["categoryId"], unique = false),
               Index(value = ["articleId"], unique = true)]
)
data class CommunityDataDTO(
    @ColumnInfo(name = "articleId")
    var articleId: String,

    @ColumnInfo(name = "categoryId")
    var categoryId: String?,

    @ColumnInfo(name = "likes")
    var likes: String?,

    @ColumnInfo(name = "shares")
    var shares: String?,

    @ColumnInfo(name = "bookmarks")
    var bookmarks: String?,

    @ColumnInfo(name = "reads")
    var reads: String?,

    @ColumnInfo(name = "views")
    var views: String?,

    @ColumnInfo(name = "comments")
    var comments: String?,

    @ColumnInfo(name = "contentRatings")
    var contentRatings: String?
) : Serializable
