/*
 * Holds nullable bookmarkedAt and readAt strings; equality compares both.
 */
package ch.valneza.unitysdk.data.model.bookmark

data class UserBookmarkArticleResponse (
     val bookmarkedAt:String?,
     val readAt:String?
)
