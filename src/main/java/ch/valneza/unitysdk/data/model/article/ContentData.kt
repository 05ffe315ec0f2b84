/*
 * Holds article list content: nullable elements, a nextpage value, category and tenant fields, and
 * optional paywall, tag and author containers.
 */
package ch.valneza.unitysdk.data.model.article

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.AuthorsContainer
import ch.valneza.unity.sdk.model.data.Paywall
import ch.valneza.unity.sdk.model.data.TagsContainer

/**
 * Only elements is a var, so it can be replaced after construction while every other field stays
 * fixed.
 */
data class ContentData (

    var elements: List<ArticleItem>?,
    val nextpage: String?,
    val categoryType: String?,
    val category: Int?,
    val tenant: String?,
    val fullUrlPath: String?,
    val paywall: Paywall? = null,
    val tag: TagsContainer? = null,
    val author: AuthorsContainer? = null

)
