/*
 * Describes one article icon rendition; every field, including the sizes, is an optional string
 * that defaults to null.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class ArticleIconVariant(

    val height: String? = null,

    val width: String? = null,

    val maxHeight: String? = null,

    val maxWidth: String? = null,

    val mediaType: String? = null,

    val src: String? = null

) : Serializable
