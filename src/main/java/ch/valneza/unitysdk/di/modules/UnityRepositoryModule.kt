/*
 * Tells Dagger how to build each data repository from remote services, DAOs, the database and
 * config, with every provider scoped @Singleton so a component hands out one instance of each.
 * Services and storage types come from bindings outside this module, while CommunityRepository,
 * built here, is in turn fed into UnityRepository. Dagger resolves provider parameters by type, so
 * their order in a signature is free, but the arguments passed to each constructor must follow
 * that constructor's own order.
 */
package ch.valneza.unitysdk.di.modules

import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.remote.AdConfigService
import ch.valneza.unitysdk.data.remote.AdPrebidService
import ch.valneza.unitysdk.data.remote.AdSizeService
import ch.valneza.unitysdk.data.remote.AdTrackingService
import ch.valneza.unitysdk.data.remote.ContentRatingService
import ch.valneza.unitysdk.data.remote.SearchService
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.remote.UnityTamediaGeoService
import ch.valneza.unitysdk.data.remote.UnityWeatherInfoService
import ch.valneza.unitysdk.data.repository.AdConfigRepository
import ch.valneza.unitysdk.data.repository.AdPrebidRepository
import ch.valneza.unitysdk.data.repository.AdSizeRepository
import ch.valneza.unitysdk.data.repository.AdTrackingRepository
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingHeaderProvider
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.UnityTamediaGeoRepository
import ch.valneza.unitysdk.data.repository.UnityWeatherInfoRepository
import ch.valneza.unitysdk.data.repository.search.SearchRepository
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits
import ch.valneza.unitysdk.misc.executors.AppExecutors

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Declared as an object, so its provider functions need no module instance to be created.
 */
@Module
internal object UnityRepositoryModule {

    @Provides
    @Singleton
    fun provideAdTrackingRepository(service: AdTrackingService): AdTrackingRepository {
        return AdTrackingRepository(service)
    }

    @Provides
    @Singleton
    fun provideAdPrebidRepository(service: AdPrebidService): AdPrebidRepository {
        return AdPrebidRepository(service)
    }

    @Provides
    @Singleton
    fun provideAdsRepository(adSizeService: AdSizeService): AdSizeRepository {
        return AdSizeRepository(adSizeService)
    }

    /**
     * Unlike the ad tracking, prebid and size repositories, which get only their service, this one
     * and the weather repository below also receive a CacheDaoWrapper.
     */
    @Provides
    @Singleton
    fun provideAdConfigRepository(service: AdConfigService, cacheDaoWrapper: CacheDaoWrapper): AdConfigRepository {
        return AdConfigRepository(service, cacheDaoWrapper)
    }

    @Provides
    @Singleton
    fun provideUnityWeatherInfoRepository(
        service: UnityWeatherInfoService,
        cacheDaoWrapper: CacheDaoWrapper
    ): UnityWeatherInfoRepository {
        return UnityWeatherInfoRepository(service, cacheDaoWrapper)
    }

    @Provides
    @Singleton
    fun provideUnityTamediaGeoRepository(service: UnityTamediaGeoService): UnityTamediaGeoRepository {
        return UnityTamediaGeoRepository(service)
    }

    /**
     * JvmName fixes the JVM name of this internal function to the given string, so renaming the
     * Kotlin function does not change that name. The CommunityRepository parameter is the
     * singleton from provideCommunityRepository below, so UnityRepository and any direct consumer
     * of CommunityRepository share one object.
     */
    @Provides
    @Singleton
    @JvmName("provideUnityRepository\$unity_data_release")
    internal fun provideUnityRepository(
        unityService: UnityService,
        cacheDaoWrapper: CacheDaoWrapper,
        communityRepository: CommunityRepository,
        unityDataConfig: UnityDataConfig,
        articleDetailDao: ArticleDetailDao,
        inMemoryArticleDetailsStorage: InMemoryArticleDetailsStorage,
        objectToStringConverter: ObjectToStringConverter,
        appDispatchers: AppDispatchers,
        bookmarksDao: BookmarkDao,
        bookmarksDetailsDao: BookmarkDetailsDao,
        unityDatabase: UnityDatabase
    ): UnityRepository {
        // Arguments follow the constructor's order, which differs from the parameter list above:
        // config comes before communityRepository, dispatchers before the converter, and the
        // bookmark details DAO before the bookmark DAO.
        return UnityRepository(
            unityService,
            cacheDaoWrapper,
            unityDataConfig,
            communityRepository,
            articleDetailDao,
            inMemoryArticleDetailsStorage,
            appDispatchers,
            objectToStringConverter,
            bookmarksDetailsDao,
            bookmarksDao,
            unityDatabase
        )
    }

    /**
     * The function name speaks of a data wrapper, but Dagger binds by return type only, so
     * consumers inject ArticleActivityRepository; the JvmName here works the same way as on
     * provideUnityRepository.
     */
    @Provides
    @Singleton
    @JvmName("provideUserActivityDataWrapper\$unity_data_release")
    internal fun provideUserActivityDataWrapper(
        articleLikesDao: ArticleLikesDao,
        articleStateDao: ArticleStateDao,
        articleSharesDao: ArticleSharesDao,
        database: UnityDatabase
    ): ArticleActivityRepository {
        return ArticleActivityRepository(
            articleLikesDao,
            articleStateDao,
            articleSharesDao,
            database
        )
    }

    /**
     * This single instance is the one injected into provideUnityRepository above.
     */
    @Provides
    @Singleton
    fun provideCommunityRepository(
        communityDao: CommunityDao,
        unityDatabase: UnityDatabase
    ): CommunityRepository {
        return CommunityRepository(communityDao, unityDatabase)
    }

    @Provides
    @Singleton
    fun provideArticleRatingRepository(
        contentRatingDao: ContentRatingDao,
        unityDatabase: UnityDatabase,
        appDispatchers: AppDispatchers,
        unityDataConfig: UnityDataConfig,
        contentRatingService: ContentRatingService,
        headerProvider: ContentRatingHeaderProvider
    ): ContentRatingRepository {
        // The service is passed before the config, the reverse of the parameter list; this order
        // must match the ContentRatingRepository constructor.
        return ContentRatingRepository(
            contentRatingDao,
            unityDatabase,
            appDispatchers,
            contentRatingService,
            unityDataConfig,
            headerProvider
        )
    }

    /**
     * Unlike the content rating and comments repositories, which take AppDispatchers, this one
     * receives AppExecutors.
     */
    @Provides
    @Singleton
    fun provideSearchRepository(
        appExecutors: AppExecutors,
        searchService: SearchService,
        searchTotalHits: SearchTotalHits,
        bookmarkDao: BookmarkDao
    ): SearchRepository {
        return SearchRepository(appExecutors, searchService, searchTotalHits, bookmarkDao)
    }

    /**
     * Built only from a local DAO, the database and dispatchers, with no remote service involved.
     */
    @Provides
    @Singleton
    fun provideCommentsCommunityRepository(
        commentLikesDao: CommentLikesDao,
        db: UnityDatabase,
        dispatcher: AppDispatchers
    ): CommentsCommunityLocalRepository {
        return CommentsCommunityLocalRepository(commentLikesDao, db, dispatcher)
    }
}
