/*
 * Holds four read-only nullable strings for a comment vote, compared by identity.
 */
package ch.valneza.unity.sdk.model.domain.tda

class TDACommentVoteModel(
    val commentId: String?,
    val reactionId: String?,
    val label: String?,
    val vote: String?,
)
