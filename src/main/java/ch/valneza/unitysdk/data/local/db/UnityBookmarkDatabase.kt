package ch.valneza.unitysdk.data.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ch.valneza.unitysdk.data.local.db.converter.RoomConverters
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

/**
 * Bookmarks and the stored stories of bookmarked articles, apart from the cache database.
 */
@Database(entities = [BookmarkItem::class, ArticleDetail::class], version = 1, exportSchema = false)
@TypeConverters(RoomConverters::class)
abstract class UnityBookmarkDatabase : RoomDatabase() {
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun bookmarkDetailsDao(): BookmarkDetailsDao

    companion object {
        fun buildDatabase(context: Context): UnityBookmarkDatabase =
            Room.databaseBuilder(context.applicationContext, UnityBookmarkDatabase::class.java, "unity_bookmarks.db")
                .fallbackToDestructiveMigration()
                .build()
    }
}
