/*
 * Describes one logo entry; Gson fills logoUrl from the JSON key url, and every other field from a
 * key of the same name.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class JwLogoItem(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("position")
    val position: String? = null,
    @SerializedName("url")
    val logoUrl: String? = null,
    @SerializedName("linkUrl")
    val linkUrl: String? = null,
    @SerializedName("autoHide")
    val autoHide: Boolean? = false,
)
