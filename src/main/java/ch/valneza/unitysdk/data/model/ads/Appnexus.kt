package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Appnexus(
    @SerializedName("member")
    var member: String? = null,
    @SerializedName("invCode")
    var invCode: String? = null
)
