/*
 * Keeps two raw query-like strings and exposes each as a map, reparsed by the shared parser on
 * every read.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

class AdRequestParams(
    @SerializedName("GAM") val GAM: String?,
    @SerializedName("Melsadex") val melsadex: String?
) {
    /**
     * Computed on each access rather than cached.
     */
    val GAMParamsMap: Map<String, String>
        get() = getMapOfParams(GAM);
    val melsadexParamsMap: Map<String, String>
        get() = getMapOfParams(melsadex);

    // Parses a query-like string ("k1=v1&k2=v2") into a map; pairs without '=' are skipped
    private fun getMapOfParams(param: String?): Map<String, String> {
        if (param.isNullOrEmpty())
            return mapOf();
        val list = mutableMapOf<String, String>()
        // For "a=1&b&c=2=3" this yields a to 1 and c to 2, since text after a second '=' is
        // dropped.
        param.split("&").forEach {
            val keyVal = it.split("=")
            if (keyVal.size > 1)
                // A repeated key keeps its last value.
                list[keyVal[0]] = keyVal[1]
        }
        return list
    }
}
