/*
 * Holds one media item's fields and picks which stream URL to play. Cropped URLs are preferred
 * only when use_url_cropped reads "1" or "true"; otherwise the adaptive URL, then the high URL, is
 * used.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class MediaElement(
    var date: String? = null,
    var aspect_ratio: Double? = null,
    var thumbnail: String? = null,
    var visible: Boolean = false,
    var date_updated: String? = null,
    var url_low: String? = null,
    var geoblocking: Boolean = false,
    var type: String? = null,
    var title: String? = null,
    var lead: String? = null,
    var duration: Int = 0,
    var url_high: String? = null,
    var url_adaptive: String? = null,
    var meta: VideoMeta? = null,
    var width: Int = 0,
    var channel_list: List<ChannelList>? = null,
    var show_ads: Boolean = true,
    var video_id: String? = null,
    var status: String? = null,
    var height: Int = 0,
    var corner_logo: String? = null,
    var community: CommunityData? = null,
    var metadataid: String? = null,
    var url_cropped: String? = null,
    var url_cropped_adaptive: String? = null,
    var use_url_cropped: String? = "1",
    var isNow: Boolean = false,
    var channelUnity: String? = null,
    var pageTitle: String? = null,
    var isUserTriggered: Boolean? = null,
    var isVideoDurationShown: Boolean? = null
) : Serializable {
    /**
     * Ignores use_url_cropped, so this is true but provideVideoSource returns null when only
     * cropped URLs are set and cropping is off.
     */
    fun checkVideoAvailable(): Boolean {
        return (!url_high.isNullOrEmpty() || !url_cropped_adaptive.isNullOrEmpty() || !url_cropped.isNullOrEmpty() || !url_adaptive.isNullOrEmpty())
    }

    /**
     * Example: with use_url_cropped "0" and both url_cropped and url_adaptive set, the cropped
     * branches fail and url_adaptive is returned.
     */
    fun provideVideoSource(): String? {
        return when {
            !url_cropped_adaptive.isNullOrEmpty() && isCropped() -> {
                url_cropped_adaptive
            }
            !url_cropped.isNullOrEmpty() && isCropped() -> {
                url_cropped
            }
            !url_adaptive.isNullOrEmpty() -> {
                url_adaptive
            }
            !url_high.isNullOrEmpty() -> {
                url_high
            }
            else -> {
                null
            }
        }
    }

    /**
     * Only the two cropped URLs count here; the adaptive and high URLs are ignored.
     */
    fun isCroppedVideoAvailable(): Boolean {
        return isCropped() && (!url_cropped_adaptive.isNullOrEmpty() || !url_cropped.isNullOrEmpty())
    }

    /**
     * Matching is exact and case-sensitive, so "TRUE" or null counts as not cropped.
     */
    private fun isCropped(): Boolean {
        // when api does not provide info, it is assumed "cropped" to be used.
        return use_url_cropped == "1" || use_url_cropped == "true"
    }
}
