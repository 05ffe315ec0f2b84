/*
 * Ad configuration entry whose Kotlin names differ from the JSON keys through SerializedName;
 * adUnit defaults to an empty string, the others to null.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdConfigItem(
    @SerializedName("adunit")
    var adUnit: String = "",
    @SerializedName("melsadex_placement_id")
    var melsadexPlacementId: String? = null,
    @SerializedName("bbw_vhost")
    var bbwHost: String? = null,
    @SerializedName("bbw_adunit")
    var bbwAdUnit: String? = null
)
