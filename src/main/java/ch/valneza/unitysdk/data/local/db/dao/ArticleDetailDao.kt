package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import java.util.concurrent.TimeUnit

@Dao
interface ArticleDetailDao {
    @Query("SELECT * FROM article_detail WHERE id = :id")
    suspend fun getById(id: String): ArticleDetail?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(item: ArticleDetail)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(items: List<ArticleDetail>)

    companion object {
        /** Stored stories without a category older than this are dropped. */
        val OLDEST_ARTICLES_EXPIRATION_TIME = TimeUnit.DAYS.toMillis(1)
    }
}
