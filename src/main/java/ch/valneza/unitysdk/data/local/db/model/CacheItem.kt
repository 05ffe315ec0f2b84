/*
 * Room row in the cache table that keeps one string value per unique key, with a timestamp that
 * defaults to 0.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "cache",
    primaryKeys = ["key"]
)
data class CacheItem(
    @ColumnInfo(name = "key")
    val key: String,

    @ColumnInfo(name = "value")
    val value: String,

    @ColumnInfo(name = "timestamp")
    var timestamp: Long = 0
)
