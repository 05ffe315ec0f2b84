/*
 * Room entity keeping a user's likes, read articles and bookmarks, each as one string in the
 * user-activity table.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName= "user-activity")
data class UserActivityDTO(
    @ColumnInfo(name = "likes")
    val likes: String,

    @ColumnInfo(name = "readArticles")
    val readArticles: String,

    @ColumnInfo(name = "bookmarks")
    var bookmarks: String

)
