package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

/**
 * Host patterns (regular expressions) from the "defaultHosts" remote config value.
 */
data class DefaultHosts(
    @SerializedName("blacklist")
    val blacklist: List<String>? = null,
    @SerializedName("whitelist")
    val whitelist: List<String>? = null,
)
