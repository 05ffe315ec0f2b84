package ch.valneza.unitysdk.data.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ch.valneza.unitysdk.data.local.db.converter.RoomConverters
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao
import ch.valneza.unitysdk.data.local.db.dao.CacheDao
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.local.db.model.ArticleLike
import ch.valneza.unitysdk.data.local.db.model.ArticleShare
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import ch.valneza.unitysdk.data.local.db.model.CacheItem
import ch.valneza.unitysdk.data.local.db.model.CommentLike
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO

@Database(
    entities = [CacheItem::class, CommunityDataDTO::class, ArticleLike::class, CommentLike::class,
        ArticleDetail::class, ContentRatingDTO::class, ArticleState::class, ArticleShare::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(RoomConverters::class)
abstract class UnityDatabase : RoomDatabase() {
    abstract fun cacheDao(): CacheDao
    abstract fun communityDao(): CommunityDao
    abstract fun articleLikeDao(): ArticleLikesDao
    abstract fun commentsLikeDao(): CommentLikesDao
    abstract fun articleDetailDao(): ArticleDetailDao
    abstract fun articleRatingDao(): ContentRatingDao
    abstract fun articleStateDao(): ArticleStateDao
    abstract fun articleShareDao(): ArticleSharesDao

    companion object {
        fun buildDatabase(context: Context): UnityDatabase =
            Room.databaseBuilder(context.applicationContext, UnityDatabase::class.java, "unity.db")
                .fallbackToDestructiveMigration()
                .build()
    }
}
