/*
 * Response extension carrying an optional AdPrebid under the key prebid.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidResponseExt (
    @SerializedName("prebid")
    var prebid: AdPrebid? = null
)
