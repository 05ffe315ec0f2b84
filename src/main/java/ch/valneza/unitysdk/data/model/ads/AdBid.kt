package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBid(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("impid")
    var impid: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("ext")
    var ext: AdBidResponseExt? = null
)
