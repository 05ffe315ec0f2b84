/*
 * Location payload that Gson writes as lat, long, accuracy_m and client_ref; accuracy and
 * clientRef may be null.
 */
package ch.valneza.unitysdk.data.model

import com.google.gson.annotations.SerializedName

data class TamediaGeoRequest(
    @SerializedName("lat")
    var lat: Double,
    @SerializedName("long")
    var long: Double,
    @SerializedName("accuracy_m")
    var accuracy: Float?,
    @SerializedName("client_ref")
    var clientRef: String? = null,
)
