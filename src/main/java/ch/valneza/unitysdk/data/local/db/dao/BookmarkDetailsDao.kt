package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail

@Dao
interface BookmarkDetailsDao {
    @Query("SELECT * FROM article_detail WHERE id = :id")
    suspend fun getById(id: String): ArticleDetail?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: ArticleDetail)

    /**
     * Blocking forms for the app's Java callers.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(item: ArticleDetail)

    @Query("DELETE FROM article_detail")
    fun deleteAllJava()

    @Query("DELETE FROM article_detail WHERE id = :id")
    fun deleteByIdJava(id: String)
}
