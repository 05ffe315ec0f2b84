package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import kotlinx.coroutines.flow.Flow

@Dao
interface CommunityDao {
    @Query("SELECT * FROM community WHERE categoryId = :categoryId")
    suspend fun getCommunitiesForCategory(categoryId: String): List<CommunityDataDTO>

    @Query("SELECT * FROM community WHERE categoryId = :categoryId")
    fun getFlowList(categoryId: String): Flow<List<CommunityDataDTO>>

    @Query("SELECT * FROM community WHERE articleId = :articleId")
    fun getFlow(articleId: String): Flow<CommunityDataDTO>

    @Query("SELECT * FROM community WHERE articleId = :articleId")
    suspend fun get(articleId: String): CommunityDataDTO?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<CommunityDataDTO>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: CommunityDataDTO)

    @Query("DELETE FROM community WHERE categoryId = :categoryId")
    suspend fun deleteByCategory(categoryId: String)
}
