/*
 * A feed item that groups child feed items under section metadata, and compares itself with
 * another section by walking both child lists side by side.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleIcon

data class SectionWidgetContent(
        val categoryId: String? = null,
        var title: String? = null,
        val type: String? = null,
        val customTypeIdentifier: String? = null,
        var items: List<FeedItem>? = null,
        var icon: ArticleIcon? = null,
        var layoutIdentifier: Int? = 0,
        var sortID: String? = null,
        var subtype: String? = null
) : FeedItem() {


    /**
     * True only when both child lists are non-null, the same length, and every pair at the same
     * index matches; two null lists give false because forEachIndexed then yields null, while two
     * empty lists give true, and the inner return false exits the whole method.
     */
    override fun areContentTheSame(oldItem: FeedItem): Boolean =
            when (oldItem) {
                is SectionWidgetContent -> items?.size == oldItem.items?.size && items?.forEachIndexed { index, feedItem ->
                    if (feedItem.areContentTheSame(oldItem.items?.get(index) ?: return false).not()) return false
                } != null

                else -> false
            }

    /**
     * Same walk as areContentTheSame, pairing children by index through their own areItemsTheSame.
     */
    override fun areItemsTheSame(oldItem: FeedItem): Boolean =
            when (oldItem) {
                is SectionWidgetContent -> items?.size == oldItem.items?.size && items?.forEachIndexed { index, feedItem ->
                    if (feedItem.areItemsTheSame(oldItem.items?.get(index) ?: return false).not()) return false
                } != null

                else -> false
            }

}
