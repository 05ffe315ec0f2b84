/*
 * Carries an optional type plus the main category's name and path.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class CategoryMeta(
    val type: String? = null,
    val mainCategoryFullUrlPath: String? = null,
    val mainCategoryName: String? = null,
) : Serializable
