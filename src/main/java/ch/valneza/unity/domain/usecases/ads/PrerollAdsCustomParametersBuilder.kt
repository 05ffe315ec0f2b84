/*
 * Turns a video item into the encoded custom-parameters string for pre-roll ad requests. It starts
 * from the display ad parameters for the item's story, adds video-specific keys, removes the
 * excluded keys again because the new keys could include them, then joins key=value pairs with &
 * and percent-encodes the separators.
 */
package ch.valneza.unity.domain.usecases.ads

import ch.valneza.unity.sdk.model.domain.VideoElement

class PrerollAdsCustomParametersBuilder(
    private val adsManager: UnityAdsManager,
    private val dfpParameters: DfpAdsCustomParametersBuilder
) {

    fun build(item: VideoElement): String {
        val customParamsKeyVals = getParameters(item)
            .map { entry -> "${entry.key}=${entry.value}" }
        // Encoding after joining turns the whole string into one value:
        // pagetype=story&darkmode=false becomes pagetype%3Dstory%26darkmode%3Dfalse.
        return customParamsKeyVals.joinToString("&").encodeCharacters()
    }

    private fun getParameters(item: VideoElement): Map<String, String> {
        return linkedMapOf<String, String>().apply {
            this.putAll(dfpParameters.getParameters(storyId = item.storyId))
            item.mediaElement?.video_id?.let { this["videoid"] = it }
            item.mediaElement?.let {
                this["duration"] = it.duration.durationAsTShirtSize()
                this["geoblocking"] = it.geoblocking.toString()
                this["aspectratio"] = it.aspect_ratio.toString()
            }
            item.mediaElement?.meta?.content_category?.values?.joinToString(", ")?.let { this["content_category"] = it }
            adsManager.advertisingId?.let {
                this["videoidfa"] = it
            }
            this.keys.removeAll(adsManager.getCustomParametersConfig().excludeParameters)
        }
    }

    private fun String.encodeCharacters(): String {
        return this.replace("=", "%3D")
            .replace("&", "%26")
            .replace(",", "%2C")
    }

    /**
     * Upper bounds are inclusive: 9 gives XS, 10 gives S, 30 gives L, and 120 or more gives XXL.
     */
    private fun Int.durationAsTShirtSize(): String {
        return when {
            this <= 9 -> "XS"
            this <= 15 -> "S"
            this <= 29 -> "M"
            this <= 59 -> "L"
            this <= 119 -> "XL"
            else -> "XXL"
        }
    }
}
