/*
 * A section entry in a feed, compared by a diffing list: identity uses pointerCategoryID only, and
 * content equality also checks title.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleIcon

data class SectionItem(
    val title: String? = null,
    val layout: String? = null,
    val pointerCategoryID: String? = null,
    val fullUrlPath: String? = null,
    val articleTeaser: ArticleTeaser? = null,
    val customTypeIdentifier: String? = null,
    val showTitle: Boolean = false,
    val subtype: String? = null,
    val type: String? = null,
    var icon: ArticleIcon? = null,
    val url: String? = null
) : FeedItem() {
    /**
     * Any other FeedItem subtype never matches, and two items whose pointerCategoryID values are
     * both null compare as the same.
     */
    override fun areItemsTheSame(oldItem: FeedItem): Boolean {
        return when (oldItem) {
            is SectionItem -> oldItem.pointerCategoryID == pointerCategoryID
            else -> false
        }
    }

    /**
     * Fields such as layout, url or icon are not compared, so a change to only those counts as
     * unchanged content.
     */
    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        return when (oldItem) {
            is SectionItem -> oldItem.title == title && oldItem.pointerCategoryID == pointerCategoryID
            else -> false
        }
    }
}
