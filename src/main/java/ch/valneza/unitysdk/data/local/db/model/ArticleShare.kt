/*
 * Room entity in the article_share table that records when the article with the given id was
 * shared.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

@Entity(
    tableName = "article_share",
    indices = [Index("id", unique = true)]
)
/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and shareAt is
 * nullable.
 */
data class ArticleShare(
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = "",
    @ColumnInfo(name = "shareAt")
    val shareAt: Instant? = null
)
