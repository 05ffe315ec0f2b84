/*
 * Wraps a nullable list of top-level CategoryItem trees under sitemap.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class CategoryListResponse(
    var sitemap: List<CategoryItem>? = null
) : Serializable
