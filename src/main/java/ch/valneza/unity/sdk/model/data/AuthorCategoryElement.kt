/*
 * Pairs a biography's plain text with its structured article elements, both optional.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class AuthorCategoryElement(
        val text: String? = null,
        val elements: List<UnityArticle.Element>? = null) : Serializable
