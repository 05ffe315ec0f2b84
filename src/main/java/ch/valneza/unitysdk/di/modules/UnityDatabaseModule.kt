/*
 * Exposes two databases, the main one and a separate bookmark one, and hands out each DAO by
 * asking the matching database for it. Every provider here is a singleton, so each database is
 * built once and its DAOs are reused for the component's lifetime. The cache DAO wrapper is the
 * only provider that combines a database with a converter from another module. The in-memory
 * article storage needs no database at all.
 */
package ch.valneza.unitysdk.di.modules

import android.content.Context
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.local.db.dao.CacheDao
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object UnityDatabaseModule {

    /**
     * buildDatabase receives the context; as a singleton it runs once, and every main-database DAO
     * provider below reuses that instance.
     */
    @Singleton
    @Provides
    fun provideUnityDatabase(context: Context): UnityDatabase = UnityDatabase.buildDatabase(context)

    /**
     * CacheDao comes straight from the database, while CacheDaoWrapper below wraps the whole
     * database instead of this DAO.
     */
    @Singleton
    @Provides
    fun provideCacheDao(db: UnityDatabase): CacheDao = db.cacheDao()

    @Singleton
    @Provides
    fun provideCommunitiesDao(db: UnityDatabase): CommunityDao = db.communityDao()

    @Singleton
    @Provides
    @JvmName("provideLikesDao\$unity_data_release")
    internal fun provideLikesDao(db: UnityDatabase): ArticleLikesDao =
            db.articleLikeDao()


    @Singleton
    @Provides
    @JvmName("provideCommentsLikesDao\$unity_data_release")
    internal fun provideCommentsLikesDao(db: UnityDatabase): CommentLikesDao =
            db.commentsLikeDao()

    @Singleton
    @Provides
    @JvmName("provideArticleDetailDao\$unity_data_release")
    internal fun provideArticleDetailDao(db: UnityDatabase): ArticleDetailDao =
            db.articleDetailDao()

    @Singleton
    @Provides
    @JvmName("provideArticleRatingDao\$unity_data_release")
    internal fun provideArticleRatingDao(db: UnityDatabase): ContentRatingDao =
            db.articleRatingDao()

    /**
     * Unlike its neighbours, this provider takes no database; only the singleton scope makes the
     * storage shared among all its users.
     */
    @Singleton
    @Provides
    @JvmName("provideInMemoryArticleDetailsStorage\$unity_data_release")
    internal fun provideInMemoryArticleDetailsStorage(): InMemoryArticleDetailsStorage =
            InMemoryArticleDetailsStorage()

    @Singleton
    @Provides
    @JvmName("provideStatesDao\$unity_data_release")
    internal fun provideStatesDao(db: UnityDatabase): ArticleStateDao =
            db.articleStateDao()

    @Singleton
    @Provides
    @JvmName("provideSharesDao\$unity_data_release")
    internal fun provideSharesDao(db: UnityDatabase): ArticleSharesDao =
            db.articleShareDao()

    /**
     * Takes the whole database rather than a single DAO, plus the Gson-based converter from
     * UnityDataMiscModule for turning objects into strings.
     */
    @Singleton
    @Provides
    @JvmName("provideCacheDaoWrapper\$unity_data_release")
    internal fun provideCacheDaoWrapper(unityDatabase: UnityDatabase,
                                        objectToStringConverter: ObjectToStringConverter): CacheDaoWrapper =
            CacheDaoWrapper(unityDatabase, objectToStringConverter)

    /**
     * The bookmark DAOs come from UnityBookmarkDatabase, not UnityDatabase, so they are served by
     * their own database instance.
     */
    @Singleton
    @Provides
    @JvmName("provideBookmarkDao\$unity_data_release")
    internal fun provideBookmarkDao(db: UnityBookmarkDatabase): BookmarkDao =
            db.bookmarkDao()

    @Singleton
    @Provides
    @JvmName("provideBookmarkDetailsDao\$unity_data_release")
    internal fun provideBookmarkDetailsDao(db: UnityBookmarkDatabase): BookmarkDetailsDao =
        db.bookmarkDetailsDao()

    /**
     * Dagger resolves this for the two bookmark DAO providers above, whatever order they are
     * declared in.
     */
    @Singleton
    @Provides
    fun provideBookmarkDatabase(context: Context): UnityBookmarkDatabase =
            UnityBookmarkDatabase.buildDatabase(context)

}
