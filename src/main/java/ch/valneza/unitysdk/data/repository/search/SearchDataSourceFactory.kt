/*
 * Builds a new SearchArticlesDataSource each time paging asks for one, as it does after every
 * invalidation. Every source gets the same search URL and the same PagingRequestHelper. Because
 * the helper is shared, networkState follows whichever source is current, and the retry action
 * reaches its failed requests through the helper. Each new source is posted to mutableLiveData,
 * which the refresh action reads in order to invalidate it.
 */
package ch.valneza.unitysdk.data.repository.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.paging.PagingRequestHelper
import ch.valneza.unitysdk.data.paging.createStatusLiveData
import ch.valneza.unitysdk.data.remote.SearchService

import java.util.concurrent.Executor

class SearchDataSourceFactory(
    private val searchUrl: String?,
    private val webservice: SearchService,
    ioExecutor: Executor,
    private val searchTotalHits: SearchTotalHits,
    private val bookmarkDao: BookmarkDao
) : DataSource.Factory<String, FeedItem>() {
    val helper = PagingRequestHelper(ioExecutor)
    val networkState: LiveData<NetworkState> = helper.createStatusLiveData()
    val refreshState = MutableLiveData<NetworkState>()
    var mutableLiveData =
        MutableLiveData<SearchArticlesDataSource>()

    override fun create(): DataSource<String, FeedItem> {
        val result = SearchArticlesDataSource(
            searchUrl,
            webservice,
            helper,
            searchTotalHits,
            bookmarkDao
        )
        mutableLiveData.postValue(result)
        return result
    }

}
