/*
 * Groups three optional renditions of one icon, which ArticleIcon.icon tries in original, small,
 * then big order.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class ArticleIconVariants(

    val original: ArticleIconVariant? = null,
    val big: ArticleIconVariant? = null,
    val small: ArticleIconVariant? = null,

    ) : Serializable
