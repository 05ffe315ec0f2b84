/*
 * Room entity for one rating of a question, linked to a metadata id, with a voted flag and a
 * creation date.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * Each ratingId is unique, while metaDataId is indexed without uniqueness so that many ratings can
 * point to one metadata id.
 */
@Entity(
    tableName = "content_rating",
    indices = [Index(value = ["ratingId"], unique = true),
               Index(value = ["metaDataId"], unique = false)]
)
data class ContentRatingDTO(
    @ColumnInfo(name = "metaDataId")
    var metaDataId: String,

    @PrimaryKey
    @ColumnInfo(name = "ratingId")
    var ratingId: String,

    @ColumnInfo(name = "questionId")
    var questionId: String,

    @ColumnInfo(name = "hasVoted")
    var hasVoted: Boolean,

    @ColumnInfo(name = "creationDate")
    var creationDate: Date,

) : Serializable {

}
