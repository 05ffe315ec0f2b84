/*
 * Loads one story, serving it from memory, the database or bookmarks, or fetching it over the
 * network, and keeps the cache and the user's logged-in state consistent. loadFromDb searches its
 * sources in a fixed order and records the ArticleDetail it used. shouldFetch then judges that
 * record, along with the validity and source of the returned article. processResponse keeps the
 * server reply in serverResponse so a later loadFromDb returns it directly, and saveCallResults
 * writes a serialized copy to the article-detail cache.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.extensions.isBookmarkValid
import ch.valneza.unity.sdk.model.extensions.isValid
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date

internal class LoadStoryResource(
    private val storyId: String,
    private val isLoggedState: Boolean?,
    private val repository: UnityRepository,
    private val categoryId: String?,
    private val forceFetch: Boolean,
    private val isBookmarkArticlesCheck: Boolean,
    private val storyUrl: String?,

    private val giftToken: String?,
) : NetworkBoundResource<UnityArticle, UnityArticle?>() {
    /**
     * Set by processResponse; once it holds a valid article, loadFromDb returns it and skips every
     * cache.
     */
    var serverResponse: UnityArticle? = null
    /**
     * Last cache entry examined by proceedArticleDetail, even one whose article turned out
     * invalid; isArticleDetailFresh reads its timestamp.
     */
    var articleDetail: ArticleDetail? = null
    /**
     * Set when the article came only from the bookmark store, which makes shouldFetch ask for a
     * network load.
     */
    var isBookmarkDetails = false

    override fun processResponse(response: UnityArticle?): UnityArticle? {
        serverResponse = response
        // A reply with no id takes the requested storyId, so the cached copy can be found under
        // that key.
        if (response?.id == null)
            response?.id = storyId
        return response
    }

    override suspend fun saveCallResults(items: UnityArticle?) {
        items?.let { result ->
            val selectedId = storyId
            // Stamps the logged-in state used for this request so checkArticleLoggedState can
            // reject the copy later if that state changes.
            result.loggedState = isLoggedState
            val article = repository.objectToStringConverter.toString(result)
            val updated = result.content?.meta?.updated
            val articleDetailItem = ArticleDetail(
                selectedId,
                Date().time,
                updated,
                categoryId,
                article,
            )
            Timber.d("[dcp] items cache ${articleDetailItem.id}")
            // The save runs in a new coroutine on the IO dispatcher and is not awaited, so this
            // method can return before the row is written.
            CoroutineScope(repository.appDispatchers.io).launch {
                repository.saveCachedArticleDetail(
                    articleDetailItem,
                    selectedId,
                )
            }
        }
    }

    override fun shouldFetch(data: UnityArticle?): Boolean {
        // A load is requested when forced, when the data is invalid, when the cache entry is stale
        // or missing, or when only a bookmark copy exists.
        return forceFetch || data.isValid().not() || isArticleDetailFresh().not() || isBookmarkDetails
    }

    fun isArticleDetailFresh(): Boolean {
        return articleDetail?.let {
            // Fresh means stored less than 1000 ms ago: stored at t, checked at t+500, it is
            // fresh; checked at t+1500, it is not.
            it.timestamp > Date().time - 1000
        } ?: false
    }

    override suspend fun loadFromDb(): UnityArticle? {
        if (serverResponse?.isValid() == true) return serverResponse
        // The in-memory copy is not re-added to memory; a database hit is added so the next lookup
        // stops at memory.
        repository.inMemoryArticleDetailsStorage.getArticle(storyId)?.let { articleDetail ->
            proceedArticleDetail(articleDetail, storyId, shouldAddToCache = false)?.let {
                return checkArticleLoggedState(it)
            }
        }

        repository.articleDetailDao.getById(storyId)?.let { articleDetail ->
            proceedArticleDetail(articleDetail, storyId, shouldAddToCache = true)?.let {
                return checkArticleLoggedState(it)
            }
        }

        // Bookmarked copies are consulted only when this check was requested, and they skip the
        // logged-state check.
        if (!isBookmarkArticlesCheck) return null
        repository.bookmarkDetailsDao.getById(storyId)?.let { bookmarkDetailItem ->
            proceedArticleDetail(bookmarkDetailItem, storyId, isBookmark = true)?.let {
                isBookmarkDetails = true
                return it
            }
        }

        return null
    }

    private fun checkArticleLoggedState(it: UnityArticle): UnityArticle? {
        // Given the premium check, this rejects only premium articles cached under another logged
        // state, e.g. cached false while now true. Non-premium articles, or articles with no
        // stored or current state, pass.
        return if (isLoggedState != null
            && it.isPremium()
            && it.loggedState != null
            && (!it.isPremium() || it.loggedState != isLoggedState)
        ) {
            null
        } else {
            it
        }
    }

    override suspend fun createCallAsync(): UnityArticle? {
        // With no URL there is nothing to load, and null is returned.
        if (storyUrl.isNullOrBlank()) return null
        // A gift header is tried first when giftToken is present; if that is absent or yields
        // null, the URL-based authorization header is used.
        val storyTokenHeader =
            (if (giftToken != null) repository.unityDataConfig.storyAuthorizationHeader?.getGiftAuthorizationHeader(
                storyId = storyId,
                giftToken = giftToken,
            ) else null)
                ?: repository.unityDataConfig.storyAuthorizationHeader?.getAuthorizationHeaderForUrl(
                    storyUrl
                )

        Timber.d("Token auth header received, load story")
        // An empty or null header falls back to the unauthenticated load.
        return if (storyTokenHeader.isNullOrEmpty()) {
            repository.unityService.loadStory(storyUrl)
        } else {
            repository.unityService.loadStory(storyTokenHeader, storyUrl)
        }
    }

    private fun proceedArticleDetail(
        articleDetail: ArticleDetail,
        storyId: String,
        isBookmark: Boolean = false,
        shouldAddToCache: Boolean = true,
    ): UnityArticle? {
        this.articleDetail = articleDetail
        articleDetail.article?.let { jsonString ->
            val article =
                repository.objectToStringConverter.fromString(jsonString, UnityArticle::class.java)

            // Bookmark copies are judged by isBookmarkValid, others by isValid; an invalid or
            // missing article yields null.
            if (if (isBookmark) article.isBookmarkValid() else article.isValid()) {
                if (shouldAddToCache)
                    repository.inMemoryArticleDetailsStorage.putArticle(
                        storyId,
                        articleDetail,
                    )

                return article
            }
        }
        return null
    }
}
