package ch.valneza.unitysdk.data.repository.search

import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.remote.SearchService
import ch.valneza.unitysdk.misc.executors.AppExecutors

class SearchRepository(
    private val appExecutors: AppExecutors,
    private val searchService: SearchService,
    private val searchTotalHits: SearchTotalHits,
    private val bookmarkDao: BookmarkDao
)
