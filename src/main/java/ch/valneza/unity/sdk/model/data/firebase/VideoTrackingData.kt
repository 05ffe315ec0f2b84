/*
 * Wraps one optional tracking variety, which stays null unless supplied.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class VideoTrackingData(
    val variety: VideoTrackingVariety? = null
)
