/*
 * Serializable wrapper around a list of ContentRating entries.
 */
package ch.valneza.unitysdk.data.model

import ch.valneza.unity.sdk.model.data.ContentRating
import java.io.Serializable

data class ContentRatingResponse(
    val collection: List<ContentRating>,
) : Serializable
