package ch.valneza.unity.domain.usecases.bookmark

import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject

/**
 * The local bookmark store. Only its place in the graph is known from the tree; nothing in the
 * build calls it yet.
 */
class BookmarkManager @Inject constructor(
    private val dao: BookmarkDao,
    private val detailsDao: BookmarkDetailsDao,
    private val database: UnityBookmarkDatabase,
    private val objectToStringConverter: ObjectToStringConverter,
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
    private val deviceConfiguration: DeviceConfiguration,
    private val dispatchers: AppDispatchers
)
