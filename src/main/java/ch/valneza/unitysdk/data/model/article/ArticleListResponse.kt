/*
 * Article list response pairing a type string with content data and tracking data.
 */
package ch.valneza.unitysdk.data.model.article

import ch.valneza.unity.sdk.model.data.TrackingData

data class ArticleListResponse(
    val type: String,
    val content: ContentData,
    val trackingData: TrackingData
)
