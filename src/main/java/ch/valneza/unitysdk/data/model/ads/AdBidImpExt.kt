/*
 * Holds an Appnexus object under JSON key appnexus, built by default.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidImpExt (
    @SerializedName("appnexus")
    var appnexus: Appnexus? = Appnexus()
)
