package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("format")
    var format: List<Format>? = null
)
