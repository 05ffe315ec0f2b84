/*
 * Maps layouts to site entries under the JSON key layout-site-mapping.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class SectionConfig(
    @SerializedName("layout-site-mapping")
    val siteMapping: List<SiteConfig>? = null,
)
