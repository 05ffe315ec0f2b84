/*
 * Update body that carries only the new boolean rating value.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class ContentRatingUpdateRequest(
    val rating: Boolean,
) : Serializable
