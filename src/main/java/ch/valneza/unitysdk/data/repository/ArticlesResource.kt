/*
 * Loads an article list for a category or feed URL through the NetworkBoundResource flow.
 * createCallAsync fetches the list, and saveCallResults keeps the response in memory and may also
 * persist it. loadFromDb returns that in-memory response first, then falls back to the cache entry
 * under getKey. shouldFetch is fixed when the object is built.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.model.article.ArticleListResponse
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ArticlesResource(
    private val shouldSaveToDB: Boolean,
    private val repository: UnityRepository,
    private val categoryId: String?,
    private val url: String,
    private val isPrometheus: Boolean,
    private val shouldFetch: Boolean
) : NetworkBoundResource<ArticleListResponse, ArticleListResponse?>() {

    /**
     * Set by saveCallResults; once it is non-null, loadFromDb returns it without reading the
     * cache.
     */
    var serverResponse: ArticleListResponse? = null
    private val _KEY = "category_articles_"

    internal fun getKey(): String {
        // For example, categoryId "42" with isPrometheus false gives "category_articles_42"; a
        // null categoryId or a Prometheus feed uses url as the key.
        return if (categoryId == null || isPrometheus) url else _KEY + categoryId
    }

    override suspend fun loadFromDb(): ArticleListResponse? = serverResponse ?: if (shouldSaveToDB)
        repository.cacheDaoWrapper.let { wrapper ->
            wrapper.unityDatabase.cacheDao().get(getKey())?.let {
                wrapper.objectToStringConverter.fromString(it.value, ArticleListResponse::class.java)
            }
        } else null


    override fun shouldFetch(data: ArticleListResponse?): Boolean = shouldFetch

    override suspend fun saveCallResults(data: ArticleListResponse?) {
        val elementsList = data?.content?.elements

        // Without persistence, elements still get their category and communities are still saved,
        // passing false, and fullContent stays on the elements.
        if (!shouldSaveToDB) {
            serverResponse = data
            elementsList?.forEach {
                it.category = categoryId
            }

            repository.communityRepository.saveCommunitiesFromArticles(
                categoryId,
                elementsList,
                false
            )
            return
        }

        val time = Date().time
        // Only elements with a non-empty id and a non-null fullContent become ArticleDetail rows,
        // all stamped with one shared time, and they are flagged hasFullContent.
        val articleDetailList = elementsList?.filter { it.id.isNotEmpty() && it.fullContent != null }?.map {
            it.hasFullContent = true
            ArticleDetail(it.id, time, it.content?.updated, fullContent = it.fullContent)
        }

        // fullContent is cleared only after the details are built, so the stored list keeps
        // elements without their body.
        elementsList?.forEach {
            it.category = categoryId
            it.fullContent = null
        }

        serverResponse = data
        repository.communityRepository.saveCommunitiesFromArticles(categoryId, elementsList)
        // Detail saving runs on the singleIO dispatcher and is not awaited, so this method returns
        // before it finishes.
        CoroutineScope(repository.appDispatchers.singleIO).launch {
            runBlocking {
                saveArticleDetails(
                    repository, this@ArticlesResource, data, articleDetailList, categoryId, elementsList
                )
            }
        }
    }

    override suspend fun createCallAsync(): ArticleListResponse =
        if (isPrometheus) {
            val authorizationHeader =
                repository.unityDataConfig.feedAuthorizationHeader?.getAuthorizationHeader()
            // A Prometheus feed falls back to the call without a header when none is configured or
            // the header is empty.
            if (authorizationHeader.isNullOrEmpty()) {
                repository.unityService.getArticlesForCategory(url)
            } else repository.unityService.getArticlesForCategory(
                authorizationHeader, url
            )
        } else {
            repository.unityService.getArticlesForCategory(url)
        }


    override fun processResponse(response: ArticleListResponse?): ArticleListResponse? = response
}
