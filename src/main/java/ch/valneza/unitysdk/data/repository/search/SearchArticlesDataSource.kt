/*
 * Pages search results where each response carries the URL of the next page, and that URL is the
 * page key. loadInitial and loadAfter run their request through the shared PagingRequestHelper and
 * enqueue a Retrofit call. Both calls answer through one callback built by
 * createWebserviceCallback. That callback marks items that are stored as bookmarks and reports the
 * total hit count. It then passes the page to whichever paging callback was given, or records a
 * failure with the helper.
 */
package ch.valneza.unitysdk.data.repository.search

import androidx.paging.PageKeyedDataSource

import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.model.SearchListResponse
import ch.valneza.unitysdk.data.paging.PagingRequestHelper
import ch.valneza.unitysdk.data.remote.SearchService

import java.security.InvalidParameterException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchArticlesDataSource(
    private val url: String?,
    private val webservice: SearchService,
    private val helper: PagingRequestHelper,
    val searchTotalHits: SearchTotalHits,
    val bookmarkDao: BookmarkDao
) : PageKeyedDataSource<String, FeedItem>() {

    /**
     * Results are handled on the main thread, so items are changed and paging callbacks are called
     * there; only the bookmark query moves to IO.
     */
    private val coroutineMainScope = CoroutineScope(Dispatchers.Main)

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, FeedItem>
    ) {
        // ignored, since we only ever append to our initial load
    }

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, FeedItem>) {
        // Without a search URL, an empty first page with null keys is delivered, so no later page
        // is ever requested.
        if (url == null) {
            callback.onResult(listOf(), null, null)
            return
        }
        // The block runs only when no INITIAL request is active; `it` is the helper's callback,
        // which the Retrofit callback reports to.
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            webservice.searchArticles(url).enqueue(
                createWebserviceCallback(
                    url,
                    it,
                    callback,
                    null
                )
            )
        }
    }


    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, FeedItem>) {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
            // The key is the nextpage URL that came with the previous page.
            val nextUrl = params.key
            webservice.searchArticles(nextUrl)
                .enqueue(createWebserviceCallback(nextUrl, it, null, callback))
        }
    }

    /**
     * Exactly one of initialCallback and afterCallback is non-null, and that decides whether the
     * page answers the initial load or an append.
     */
    private fun createWebserviceCallback(
        url: String?,
        requestCallback: PagingRequestHelper.Request.Callback,
        initialCallback: LoadInitialCallback<String, FeedItem>?,
        afterCallback: LoadCallback<String, FeedItem>?
    ):

            Callback<SearchListResponse> =
        object : Callback<SearchListResponse> {
            override fun onFailure(call: Call<SearchListResponse>, t: Throwable) {
                requestCallback.recordFailure(t)
            }

            override fun onResponse(
                call: Call<SearchListResponse>,
                response: Response<SearchListResponse>
            ) {
                // Retrofit gives a null body for unsuccessful HTTP responses, which becomes an
                // empty list below and so a recorded failure.
                handleResponse(response.body())
            }

            // Marks bookmarked teasers, reports the hit count and hands the page to the paging callbacks
            fun handleResponse(searchResponse: SearchListResponse?): Job =
                coroutineMainScope.launch {
                    val ids = withContext(Dispatchers.IO) {
                        bookmarkDao.getBookmarks().map { it.articleId }
                    }
                    var items = searchResponse?.content ?: listOf()
                    items.forEach { it.isBookmarked = ids.contains(it.id) }
                    // The hit count is sent before the empty check, so an empty or failed response
                    // still reports 0 hits with its URL.
                    searchTotalHits.sendEvent(searchResponse?.totalHits ?: 0, url)
                    // An empty page is recorded as a failure and not handed on, so retryAllFailed
                    // sends that request again and the paging callback gets its one result then.
                    if (items.isEmpty()) {
                        requestCallback.recordFailure(InvalidParameterException("No result"))
                    } else {
                        // The previous key is null, so nothing is loaded before the first page; a
                        // null nextpage ends appending.
                        initialCallback?.onResult(items, null, searchResponse?.nextpage)
                        afterCallback?.onResult(items, searchResponse?.nextpage)
                        requestCallback.recordSuccess()
                    }
                }
        }
}
