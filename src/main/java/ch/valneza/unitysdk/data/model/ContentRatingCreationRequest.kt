/*
 * Request body for rating one question on an asset with a boolean value.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class ContentRatingCreationRequest(
    val assetId: String,
    val questionId: String,
    val rating: Boolean,
) : Serializable {

    /**
     * Builds assetId as tenant/metaDataId, so "t1" and "m9" give "t1/m9".
     */
    constructor(
        tenant: String,
        metaDataId: String,
        questionId: String,
        rating: Boolean,
    ) : this(
        assetId = "$tenant/$metaDataId",
        questionId = questionId,
        rating = rating
    )
}
