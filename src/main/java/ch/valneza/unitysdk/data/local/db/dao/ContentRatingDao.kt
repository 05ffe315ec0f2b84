package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO

@Dao
interface ContentRatingDao {
    @Query("SELECT * FROM content_rating WHERE ratingId = :ratingId")
    suspend fun get(ratingId: String): ContentRatingDTO?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: ContentRatingDTO)

    @Query("SELECT * FROM content_rating WHERE metaDataId IN (:metaDataIds)")
    fun getListFlow(metaDataIds: List<String>): Flow<List<ContentRatingDTO>>
}
