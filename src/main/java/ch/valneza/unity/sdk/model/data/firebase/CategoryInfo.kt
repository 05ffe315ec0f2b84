/*
 * Wraps a single required category ID string as a value object.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class CategoryInfo(
    val categoryId: String
)
