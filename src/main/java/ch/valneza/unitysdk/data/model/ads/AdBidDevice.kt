package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidDevice(
    @SerializedName("devicetype")
    var devicetype: Int? = null,
    @SerializedName("make")
    var make: String? = null,
    @SerializedName("model")
    var model: String? = null
)
