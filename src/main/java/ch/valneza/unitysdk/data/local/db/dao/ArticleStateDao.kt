package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ArticleState

@Dao
interface ArticleStateDao {
    @Query("SELECT * FROM article_state")
    suspend fun get(): List<ArticleState>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(state: ArticleState)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(states: List<ArticleState>)

    @Query("DELETE FROM article_state WHERE id = :id")
    suspend fun deleteById(id: String)
}
