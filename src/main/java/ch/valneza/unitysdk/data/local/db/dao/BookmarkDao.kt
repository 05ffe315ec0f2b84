package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

@Dao
interface BookmarkDao {
    @Query("SELECT * FROM bookmarks ORDER BY createdAt DESC")
    suspend fun getBookmarks(): List<BookmarkItem>

    @Query("SELECT COUNT(*) FROM bookmarks WHERE articleId = :articleId")
    suspend fun isExist(articleId: String): Int
}
