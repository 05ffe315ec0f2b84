/*
 * Reads video and ad settings from the remote config provider on every access, and decides whether
 * story details should link to the video portal.
 */
package ch.valneza.unity.domain.usecases.video

import ch.valneza.unity.sdk.model.data.firebase.AdConfig
import ch.valneza.unity.sdk.model.data.firebase.VideoConfig
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import javax.inject.Inject

class VideoPortalUseCase @Inject constructor(
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
) {
    val videoConfig: VideoConfig?
        get() = fbConfigValuesProvider.getVideoConfig()

    val adConfig: AdConfig?
        get() = fbConfigValuesProvider.getAdConfig()

    /**
     * True only when the id is not null, empty or "0" and the config flag is exactly true, so a
     * missing config, settings block or flag gives false.
     */
    fun isUseVideoPortalLinkInStoryDetails(metadataId: String?): Boolean {
        if (metadataId.isNullOrEmpty() || metadataId == "0") {
            return false
        }
        // openVP link only if enabledVideoportalLink = true in config
        return videoConfig?.settings?.enabledVideoportalLink == true
    }
}
