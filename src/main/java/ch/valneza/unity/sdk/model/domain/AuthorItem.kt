/*
 * Author record in the feed that, as a FeedItem, tells whether an older item is the same author
 * and whether its shown text is unchanged.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.AuthorCategoryElement

data class AuthorItem(
    val firstName: String? = null,
    val lastName: String? = null,
    val twitterHash: String? = null,
    val description: String? = null,
    val longBio: AuthorCategoryElement? = null,
    val shorBio: AuthorCategoryElement? = null,

    var imageVariant: ArticleContent.Image? = null

) : FeedItem() {
    override fun areItemsTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is AuthorItem)
            return false

        // Identity rests on lastName alone, so two authors with equal last names match, and two
        // null last names also match.
        return oldItem.lastName == lastName
    }

    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is AuthorItem)
            return false

        // Bios, twitterHash and imageVariant are left out, so a change to only those still reports
        // equal content.
        return oldItem.firstName == firstName &&
                oldItem.lastName == lastName &&
                oldItem.description == description
    }
}
