/*
 * Holds four read-only nullable strings for a new comment, compared by identity.
 */
package ch.valneza.unity.sdk.model.domain.tda

class TDANewCommentModel(
    val comment: String?,
    val commenter: String?,
    val resourceId: String?,
    val commentId: String?,
)
