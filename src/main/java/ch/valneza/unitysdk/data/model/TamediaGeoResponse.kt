package ch.valneza.unitysdk.data.model

import com.google.gson.annotations.SerializedName

/**
 * Geo keywords by key, e.g. "zip" to ["8000"].
 */
data class TamediaGeoResponse(
    @SerializedName("map")
    var map: Map<String, List<String>>? = null,
)
