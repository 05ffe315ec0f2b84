/*
 * Gson-mapped impression entry; ext starts as a new AdBidImpExt, while id and banner start as
 * null.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidImp (
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("banner")
    var banner: Banner? = null,
    @SerializedName("ext")
    var ext: AdBidImpExt? = AdBidImpExt()
)
