/*
 * Serializable rating record for one question, nesting a required pair of up and down counts.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class ContentRating(
    val id: String? = null,
    val questionId: String,
    val label: String?,
    val ratings: Rating,
    val hasVoted: Boolean? = null,
    val metaDataId: String? = null
): Serializable {
    data class Rating(
        val up: Int,
        val down: Int
    ): Serializable
}
