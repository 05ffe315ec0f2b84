/*
 * Nullable auctiontimestamp Long with no default, so Kotlin callers must pass it.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidResponsePrebid (
    @SerializedName("auctiontimestamp")
    var auctiontimestamp: Long?
)
