/*
 * Serializable text block of header, title and lead, all optional.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class CrawlerDataItem(
    var titleHeader: String? = null,
    var title: String? = null,
    var lead: String? = null
): Serializable
