package ch.valneza.unitysdk.data.repository

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Stories and article feeds, from memory, database and network.
 */
class UnityRepository(
    val unityService: UnityService,
    val cacheDaoWrapper: CacheDaoWrapper,
    val unityDataConfig: UnityDataConfig,
    val communityRepository: CommunityRepository,
    val articleDetailDao: ArticleDetailDao,
    val inMemoryArticleDetailsStorage: InMemoryArticleDetailsStorage,
    val appDispatchers: AppDispatchers,
    val objectToStringConverter: ObjectToStringConverter,
    val bookmarkDetailsDao: BookmarkDetailsDao,
    val boomarksDao: BookmarkDao,
    val unityDatabase: UnityDatabase
) {

    /**
     * withPreview = false leaves out the cached copy sent while loading; useLimpingStorage lets
     * the bookmarked copy stand in when nothing else is stored.
     */
    fun loadStory(
        storyId: String,
        storyUrl: String?,
        categoryId: String?,
        forceFetch: Boolean = false,
        isLoggedState: Boolean? = null,
        giftToken: String? = null,
        withPreview: Boolean = true,
        useLimpingStorage: Boolean = true,
    ): Flow<Resource<UnityArticle>> =
        LoadStoryResource(
            storyId, isLoggedState, this, categoryId, forceFetch, useLimpingStorage, storyUrl, giftToken
        ).build().asFlow().filter { withPreview || it.status != Resource.Status.LOADING }

    fun getArticles(
        url: String,
        categoryId: String?,
        shouldFetch: Boolean,
        shouldSaveToDB: Boolean,
        isPrometheus: Boolean
    ): Flow<Resource<ContentData>> =
        ArticlesResource(shouldSaveToDB, this, categoryId, url, isPrometheus, shouldFetch)
            .build().asFlow().map { resource -> resource.map { it.content } }

    suspend fun saveCachedArticleDetail(item: ArticleDetail, storyId: String) =
        saveStoryDetail(this, item, storyId)
}
