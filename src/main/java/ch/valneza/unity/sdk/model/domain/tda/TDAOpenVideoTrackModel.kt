/*
 * Mutable holder of video-opening data; only videoId and title lack defaults, so callers may pass
 * just those two.
 */
package ch.valneza.unity.sdk.model.domain.tda

import ch.valneza.unity.sdk.model.data.TrackingData
import java.io.Serializable

class TDAOpenVideoTrackModel(
    var resourceId: String? = null,
    var videoId: String?,
    var title: String?,
    var channelId: String? = null,
    var followingStories: List<String>? = null,
    var precedingStories: List<String>? = null,
    var videoPositionRowNum: Int? = null,
    var positionPage: String? = null,
    var trackingData: TrackingData? = null,
    var setDefaultPositionPageIfRequired: Boolean = false

) : Serializable
