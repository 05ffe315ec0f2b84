/*
 * Room entity that stores one rating per row in the article_rating table, keyed by ratingId and
 * also looked up by metaDataId.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The metaDataId index is non-unique, so many ratings can share one metaDataId, while ratingId is
 * unique as the primary key.
 */
@Entity(
    tableName = "article_rating",
    indices = [
        Index("ratingId", unique = true),
        Index("metaDataId", unique = false)
    ]
)
internal data class ArticleRatingDTO(
    @ColumnInfo(name = "metaDataId")
    var metaDataId: String,

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "ratingId")
    var ratingId: String,

    @ColumnInfo(name = "questionId")
    var questionId: String,

    @ColumnInfo(name = "hasVoted")
    var hasVoted: Boolean,

    @ColumnInfo(name = "creationDate")
    var creationDate: Date
)
