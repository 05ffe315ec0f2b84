/*
 * Describes a teaser with plain values plus optional per-tenant overrides in maps keyed by Int,
 * and serializes through Java serialization.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class TenantTeaser(
    val type: String?,
    val metadataID: Long?,
    val titleHeader: String?,
    val tenantTitleHeaders: Map<Int, String>?,
    val title: String?,
    val tenantTitles: Map<Int, String>?,
    val url: String?,
    val tenantUrls: Map<Int, String>?,
    val premiumArticle: Boolean?,
    val tenantPremiumArticles: Map<Int, Boolean>?,
    var image: Image? = null
    ) : Serializable {
    /**
     * Recomputed on each read, so it follows changes to the mutable image; null when any link in
     * the chain is missing.
     */
    val imageUrl: String?
        get() = image?.variants?.get("fix60x60px")?.src
}
