package ch.valneza.unity.domain.usecases.bookmark

import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject

/**
 * Loads the reader's bookmarks from the backstage service. Only its place in the graph is known
 * from the tree; nothing calls it yet.
 */
class RemoteBookmarksLoader @Inject constructor(
    private val backstageAPIContentProvider: BackstageAPIContentProvider,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val dispatchers: AppDispatchers,
    private val unityPreferenceUtils: UnityPreferenceUtils
)
