package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.CacheItem
import kotlinx.coroutines.flow.Flow

@Dao
interface CacheDao {
    @Query("SELECT * FROM cache WHERE `key` = :key")
    suspend fun get(key: String): CacheItem?

    @Query("SELECT * FROM cache WHERE `key` = :key")
    fun getFlow(key: String): Flow<CacheItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(item: CacheItem)

    @Query("DELETE FROM cache WHERE `key` = :key")
    suspend fun deleteByKey(key: String)
}
