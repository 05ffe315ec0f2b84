/*
 * Holds one video's fields as mutable, nullable properties that all default to null, so an
 * instance can start empty and be filled field by field.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.TrackingData

/**
 * As a data class, equals, hashCode and copy use all thirteen constructor properties.
 */
data class VideoElement(
    var id: String? = null,
    var mediaElement: MediaElement? = null,
    var captionFileUrl: String? = null,
    var channelUrl: String? = null,
    var titleHeader: String? = null,
    var mainCategoryName: String? = null,
    var mainCategory: String? = null,
    var content: ArticleContent? = null,
    var storyId: String? = null,
    var trackingData: TrackingData? = null,
    var previousVideoId: String? = null,
    var mainCategoryFullUrlPath: String? = null,
    var adsPlaceholders: VideoAdsPlaceholders? = null,
)
