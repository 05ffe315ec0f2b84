/*
 * Room entity holding, for one comment of one article, its like state, a likes value and an
 * optional reaction with its id.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Only one row can exist for each articleId and commentId pair.
 */
@Entity(
    tableName = "comment_like",
    primaryKeys = ["articleId", "commentId"],
    indices = [
        Index(value = ["articleId", "commentId"], unique = true)]
)

/**
 * likes and isLiked have no defaults, so every constructor call must pass them.
 */
data class CommentLike (
    @ColumnInfo(name = "articleId")
    var articleId: String = "",

    @ColumnInfo(name = "commentId")
    var commentId: String = "",

    @ColumnInfo(name = "likeActivityId")
    var likeActivityId: String? = null,

    @ColumnInfo(name = "likes")
    var likes: String?,

    @ColumnInfo(name = "isLiked")
    var isLiked: Boolean,

    @ColumnInfo(name = "reaction")
    var reaction: String? = null,

    @ColumnInfo(name="reactionId")
    var reactionId: String? = null

)
