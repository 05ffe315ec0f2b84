package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ArticleShare

@Dao
interface ArticleSharesDao {
    @Query("SELECT * FROM article_share")
    suspend fun getShares(): List<ArticleShare>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(share: ArticleShare)
}
