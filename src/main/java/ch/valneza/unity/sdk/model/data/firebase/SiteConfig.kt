/*
 * Pairs a site name with its URL, and either may be null.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class SiteConfig(
    val name: String? = null,
    val url: String? = null,
)
