package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidApp(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("bundle")
    var bundle: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("domain")
    var domain: String? = null
)
