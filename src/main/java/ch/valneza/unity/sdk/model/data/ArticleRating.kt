/*
 * Serializable data for one rating question, with its label, nested up and down vote counts, and
 * optional voted and metadata fields.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class ArticleRating(
    val id: String? = null,
    val questionId: String,
    val label: String?,
    val ratings: Rating,
    val hasVoted: Boolean? = null,
    val metaDataId: String? = null,
): Serializable {

    data class Rating(
        val up: Int,
        val down: Int
    ) : Serializable
}
