/*
 * Builds live paged bookmark lists from the DAO's data sources.
 */
package ch.valneza.unity.domain.misc.extensions

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

/**
 * Uses the grouped source unless grouped is false; each page holds pageSize items, 100 by default.
 */
fun BookmarkDao.getPagedData(grouped: Boolean = true, pageSize: Int = 100): LiveData<PagedList<BookmarkItem>> {
    return LivePagedListBuilder(
        if (grouped) bookmarksGroupedSource else bookmarksSource,
        pageSize
    ).build()
}
