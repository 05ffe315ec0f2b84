/*
 * Nullable appnexus Long with no default, so constructor callers must supply it.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidResponseTime (
    @SerializedName("appnexus")
    var appnexus: Long?
)
