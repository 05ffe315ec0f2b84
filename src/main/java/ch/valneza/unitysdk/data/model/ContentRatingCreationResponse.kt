/*
 * Response model holding only the id of the created rating.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class ContentRatingCreationResponse(
    val ratingId: String,
) : Serializable
