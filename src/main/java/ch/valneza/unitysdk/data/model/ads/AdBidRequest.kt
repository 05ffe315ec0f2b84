/*
 * Top-level bid request mapped by Gson; ext gets a new AdBidExt by default, while app, id, device
 * and imp start null.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidRequest(
    @SerializedName("app")
    var app: AdBidApp? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("device")
    var device: AdBidDevice? = null,
    @SerializedName("ext")
    var ext: AdBidExt? = AdBidExt(),
    @SerializedName("imp")
    var imp: List<AdBidImp>? = null
)
