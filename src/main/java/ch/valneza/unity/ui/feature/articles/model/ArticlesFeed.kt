/*
 * Holds one loaded articles feed, with its items (nullable and reassignable), its content data and
 * optional tracking data.
 */
package ch.valneza.unity.ui.feature.articles.model

import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.model.article.ContentData

data class ArticlesFeed(
    var articles: List<FeedItem>?,
    val contentData: ContentData?,
    val trackingData: TrackingData? = null
)
