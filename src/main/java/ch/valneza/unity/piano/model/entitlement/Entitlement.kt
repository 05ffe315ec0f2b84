package ch.valneza.unity.piano.model.entitlement

import com.google.gson.annotations.SerializedName

/**
 * Payload of the entitlement JWT. The times are Unix seconds.
 */
data class Entitlement(
    val customVars: Map<String, String>? = null,
    @SerializedName("exp")
    val expTimeLong: Long = 0,
    @SerializedName("expires_in")
    val expiresIn: Long = 0
)
