/*
 * Room entity in the article_state table that holds, per article id, the time it was read and a
 * nullable integer synced value.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

@Entity(
    tableName = "article_state",
    indices = [Index("id", unique = true)]
)
/**
 * All properties have defaults, so Kotlin also generates a no-argument constructor, and readAt and
 * synced stay null unless given.
 */
data class ArticleState(
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = "",
    @ColumnInfo(name = "readAt")
    val readAt: Instant? = null,
    @ColumnInfo(name = "synced")
    val synced: Int? = null
)
