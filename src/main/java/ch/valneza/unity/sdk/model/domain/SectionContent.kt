/*
 * A feed section holding a list of child feed items, plus layout fields and a derived key. Both
 * comparisons ignore the section's own fields, such as title or categoryId, and match two sections
 * only when their item lists agree pairwise by position, deferring to each child's own comparison.
 */
package ch.valneza.unity.sdk.model.domain

data class SectionContent(
    var categoryId: String? = null,
    var title: String? = null,
    val type: String? = null,
    var items: List<FeedItem>,
    var transformTime: Long = System.currentTimeMillis(),
    var cellType: String? = "big",
    var smallCellPositionInRow: Int? = null,
    var contentUrl: String? = null,
    var contentData: SectionContentData? = null,
    var categoryIdNow2: String? = null,
    var urlSlug: String? = null,
    var id: String? = null,
    var contentType: String? = null,
    var mainCategoryFullUrlPath: String? = null,
) : FeedItem() {

    val isBigItem: Boolean
        get() = cellType == "big"

    val itemNowUid: String
        get() {
            // Kotlin's nullable hashCode gives 0 for null, so two null ids yield "0_0".
            val nowHash = categoryIdNow2.hashCode()
            val cidHash = categoryId.hashCode()
            return "${nowHash}_${cidHash}"
        }

    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is SectionContent) {
            // cannot be equal
            return false
        }

        // Checking sizes first keeps the indexed loop from reading past oldItem.items; 3 items
        // against 2 returns false at once.
        if (items.size != oldItem.items.size) {
            return false
        }
        for (i in 0 until items.size) {
            if (!items[i].areContentTheSame(oldItem.items[i])) {
                return false
            }
        }
        return true
    }

    override fun areItemsTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is SectionContent) {
            // cannot be equal
            return false
        }

        if (items.size != oldItem.items.size) {
            return false
        }
        for (i in 0 until items.size) {
            // Order matters: the same items in another order fail here.
            if (!items[i].areItemsTheSame(oldItem.items[i])) {
                return false
            }
        }
        return true
    }

}
