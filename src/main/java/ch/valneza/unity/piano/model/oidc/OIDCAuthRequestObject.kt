package ch.valneza.unity.piano.model.oidc

import com.google.gson.annotations.SerializedName

/**
 * Body of the OIDC token request; only the fields of the chosen grant type are set.
 */
data class OIDCAuthRequestObject(
    @SerializedName("grant_type") val grantType: String,
    @SerializedName("client_id") val clientId: String? = null,
    @SerializedName("source_client") val sourceClient: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("code_verifier") val codeVerifier: String? = null,
    @SerializedName("redirect_uri") val redirectUri: String? = null,
    @SerializedName("c1_user_id") val c1UserId: String? = null
)
