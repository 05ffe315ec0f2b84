/*
 * Groups an optional category with an optional list of crawler elements.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class CrawlerContent(
    var category: String? = null,
    var elements: List<CrawlerElement>? = null
): Serializable
