/*
 * Page of article teasers with total hits and a nullable nextpage; unlike its neighbours, it is
 * not Serializable.
 */
package ch.valneza.unitysdk.data.model

import ch.valneza.unity.sdk.model.domain.ArticleTeaser

data class SearchListResponse(
    val totalHits: Int,
    val content: List<ArticleTeaser>?,
    val nextpage: String?,
)
