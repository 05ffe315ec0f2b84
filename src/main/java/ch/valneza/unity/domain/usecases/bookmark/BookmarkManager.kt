package ch.valneza.unity.domain.usecases.bookmark

import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

/**
 * The bookmarks stored on the device.
 */
class BookmarkManager @Inject constructor(
    private val dao: BookmarkDao,
    private val detailsDao: BookmarkDetailsDao,
    private val database: UnityBookmarkDatabase,
    private val objectToStringConverter: ObjectToStringConverter,
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
    private val deviceConfiguration: DeviceConfiguration,
    private val dispatchers: AppDispatchers
) {
    /**
     * The stored bookmarks, newest first.
     */
    val bookmarksFlow: Flow<List<BookmarkItem>> = flow { emit(dao.getBookmarks()) }.flowOn(dispatchers.io)
}
