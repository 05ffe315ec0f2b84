/*
 * Builds a story detail URL from the first available of three sources: a remotely configured story
 * URL, a fixed staging template, or the target config's story URL.
 */
package ch.valneza.i12app.utils.unity

import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject

class UnityStoryUrlProvider @Inject constructor(
    private var unityTargetConfig: UnityTargetConfig,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider
) {
    fun getUnityStoryDetailsUrl(unityStoryID: String): String{
        // A remotely configured story URL is used as a plain prefix
        unityFBConfigValuesProvider.getRootURLsModel()?.storyUrl?.let {
            // On this path the tenant id is not applied; the story id is only appended.
            return it + unityStoryID
        }
        val storyDetailRootURL: String =
            if (unityPreferenceUtils.isUseStagingApi) {
                "https://feed-staging.example/%d/content/%s"
            } else {
                unityTargetConfig.unityUIStoryConfig.storyUrl
            }
        // Both templates receive the tenant id first and the story id second; the staging template
        // formats the tenant id with %d.
        return String.format(storyDetailRootURL, unityPreferenceUtils.tenantId, unityStoryID)
    }
}
