/*
 * A native ad teaser shown as a feed item, with two comparisons against an earlier feed item; any
 * non-teaser never matches.
 */
package ch.valneza.unity.sdk.model.domain

data class NativeAdTeaser(
    var id: String? = "",
    var cellType: String? = null,
    var correlator: String? = null,
    var smallCellPositionInRow: Int? = null,
    var teaserpos: Int? = null
) : FeedItem() {
    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is NativeAdTeaser) {
            // cannot be equal
            return false
        }

        // Content equality covers id, cellType and correlator, ignoring smallCellPositionInRow and
        // teaserpos.
        return oldItem.id == id && oldItem.cellType == cellType && oldItem.correlator == correlator
    }

    override fun areItemsTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is NativeAdTeaser) {
            // cannot be equal
            return false
        }

        // Identity needs only cellType and id, so a new correlator counts as the same item with
        // changed content.
        return oldItem.cellType == cellType && oldItem.id == id
    }
}
