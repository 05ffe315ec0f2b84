/*
 * Gson-mapped flag and optional deeplink string list; the list defaults to null.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class DeeplinkWhitelist(
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("deeplinks")
    val deeplinks: List<String>? = null
)
