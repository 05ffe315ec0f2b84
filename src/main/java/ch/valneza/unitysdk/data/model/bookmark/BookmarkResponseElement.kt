/*
 * Stores four constructor strings as read-only properties; only bookmarkedAt may be null.
 */
package ch.valneza.unitysdk.data.model.bookmark

class BookmarkResponseElement (_id: String, articleId: String, bookmarkedAt:String?, readAt: String) {
    val _id = _id
    val readAt = readAt
    val articleId = articleId
    val bookmarkedAt = bookmarkedAt
}
