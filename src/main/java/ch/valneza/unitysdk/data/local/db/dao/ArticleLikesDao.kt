package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ArticleLike

@Dao
interface ArticleLikesDao {
    @Query("SELECT * FROM article_like")
    suspend fun getLikes(): List<ArticleLike>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(like: ArticleLike)

    @Query("DELETE FROM article_like WHERE id = :id")
    suspend fun deleteById(id: String)
}
