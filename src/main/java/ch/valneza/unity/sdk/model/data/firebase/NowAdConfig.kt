/*
 * Holds the ad on/off switch read from the JSON key enabled.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class NowAdConfig(
    @SerializedName("enabled") val enabled : Boolean? = false
)
