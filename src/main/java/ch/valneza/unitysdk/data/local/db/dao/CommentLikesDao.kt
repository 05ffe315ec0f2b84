package ch.valneza.unitysdk.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.CommentLike

@Dao
interface CommentLikesDao {
    @Query("SELECT * FROM comment_like WHERE articleId = :articleId ORDER BY rowid")
    suspend fun getLikes(articleId: String): List<CommentLike>

    @Query("SELECT * FROM comment_like WHERE articleId = :articleId")
    fun getLiveList(articleId: String): LiveData<List<CommentLike>>

    @Query("SELECT * FROM comment_like WHERE articleId = :articleId AND commentId = :commentId")
    suspend fun get(articleId: String, commentId: String): CommentLike?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(like: CommentLike)

    /** Deletes the oldest stored like of the article. */
    @Query("DELETE FROM comment_like WHERE rowid = (SELECT MIN(rowid) FROM comment_like WHERE articleId = :articleId)")
    suspend fun deleteFirst(articleId: String)
}
