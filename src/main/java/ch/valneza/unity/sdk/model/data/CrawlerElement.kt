/*
 * Element with optional type and feed; content has no default value.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class CrawlerElement(
    var type: String? = null,
    var feed: String? = null,
    var content: CrawlerDataItem?
) : Serializable
