/*
 * A tag entry in the feed whose identity rests on its name, while content equality also checks the
 * title and description.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleContent

data class TagItem(
    var name: String? = null,
    var title: String? = null,
    var description: String? = null,
    var imageVariant: ArticleContent.Image? = null
) : FeedItem() {

    /**
     * imageVariant is not compared, so a tag whose only change is its image counts as having the
     * same content.
     */
    override fun areContentTheSame(oldItem: FeedItem): Boolean = when (oldItem) {
        is TagItem -> oldItem.name == this.name && oldItem.title == this.title && oldItem.description == this.description
        else -> false
    }

    override fun areItemsTheSame(oldItem: FeedItem): Boolean = when (oldItem) {
        is TagItem -> oldItem.name == this.name
        else -> false

    }
}
