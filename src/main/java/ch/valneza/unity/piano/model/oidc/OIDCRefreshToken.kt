package ch.valneza.unity.piano.model.oidc

import com.google.gson.annotations.SerializedName

/**
 * Answer of the OIDC token endpoint, also stored as JSON in OIDCPreferences.
 */
data class OIDCRefreshToken(
    @SerializedName("id_token") val idToken: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null
)
