package ch.valneza.unity.domain.usecases.bookmark

import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject

/**
 * Loads the signed-in user's bookmarks from the backstage API.
 */
class RemoteBookmarksLoader @Inject constructor(
    private val backstageAPIContentProvider: BackstageAPIContentProvider,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val dispatchers: AppDispatchers,
    private val unityPreferenceUtils: UnityPreferenceUtils
)
