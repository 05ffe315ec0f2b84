/*
 * Feed entry keyed by a category id, where both comparisons check only categoryId, so equal ids
 * mean the same item with the same content.
 */
package ch.valneza.unity.sdk.model.domain

data class MoreArticlesItem(
    var categoryId:String?
): FeedItem()
{
    override fun areContentTheSame(oldItem: FeedItem): Boolean {

        if (oldItem !is MoreArticlesItem)
            return false

        return oldItem.categoryId == categoryId
    }

    override fun areItemsTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is MoreArticlesItem)
            return false

        return oldItem.categoryId == categoryId
    }
}
