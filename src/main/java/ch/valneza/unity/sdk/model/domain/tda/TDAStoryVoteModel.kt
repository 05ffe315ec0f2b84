/*
 * Holds six read-only nullable strings for a story vote, none of them defaulted.
 */
package ch.valneza.unity.sdk.model.domain.tda

class TDAStoryVoteModel(
    val storyId: String?,
    val vote: String?,
    val question: String?,
    val questionId: String?,
    val ratingId: String?,
    val positionPage: String?,
)
