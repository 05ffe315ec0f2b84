/*
 * Holds logo settings: an enabled flag and a replaceable list of logo entries.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class JwLogo(
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("logos")
    var logos: List<JwLogoItem>?,
)
