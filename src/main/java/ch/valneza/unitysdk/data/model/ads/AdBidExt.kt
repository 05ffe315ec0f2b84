package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

/**
 * Request extension: prebid targeting with its price granularity, and the VAST cache setting.
 */
data class AdBidExt(
    @SerializedName("prebid")
    var prebid: Prebid? = Prebid()
) {
    data class Prebid(
        @SerializedName("targeting")
        var targeting: Targeting? = Targeting(),
        @SerializedName("cache")
        var cache: Map<String, Vastxml>? = mapOf("vastxml" to Vastxml())
    )
}
