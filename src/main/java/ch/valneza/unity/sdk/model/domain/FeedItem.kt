package ch.valneza.unity.sdk.model.domain

import java.io.Serializable

/**
 * Base of the feed models; the list diffing asks each item to compare itself with the old one.
 */
abstract class FeedItem : Serializable {
    abstract fun areItemsTheSame(oldItem: FeedItem): Boolean

    abstract fun areContentTheSame(oldItem: FeedItem): Boolean
}
