package ch.valneza.unity.domain.usecases.bookmark

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unitysdk.data.AppDispatchers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps local and remote bookmarks in sync. Only its place in the graph is known from the tree;
 * nothing calls it yet.
 */
@Singleton
class RemoteBookmarksManager @Inject constructor(
    private val userStatusProvider: UnityUserStatusProvider,
    private val remoteBookmarks: RemoteBookmarksLoader,
    private val bookmarksManager: BookmarkManager,
    private val applicationStateManager: ApplicationStateManager,
    private val dispatchers: AppDispatchers,
    private val bookmarksSyncPreferenceUtils: BookmarkSyncPreferenceUtils
)
