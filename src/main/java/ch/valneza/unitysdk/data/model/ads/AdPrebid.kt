/*
 * Prebid block holding a string-to-string targeting map and a type, both nullable.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdPrebid(
    @SerializedName("targeting")
    var targeting: Map<String, String>? = null,
    @SerializedName("type")
    var type: String? = null
)
