package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A stored story: article holds the story JSON, fullContent the raw full content of a feed item.
 */
@Entity(
    tableName = "article_detail",
    indices = [Index(value = ["categoryId"], unique = false)]
)
data class ArticleDetail(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String,

    @ColumnInfo(name = "timestamp")
    var timestamp: Long,

    @ColumnInfo(name = "contentUpdated")
    var contentUpdated: String? = null,

    @ColumnInfo(name = "categoryId")
    var categoryId: String? = null,

    @ColumnInfo(name = "article")
    var article: String? = null,

    @ColumnInfo(name = "fullContent")
    var fullContent: String? = null
) : Serializable
