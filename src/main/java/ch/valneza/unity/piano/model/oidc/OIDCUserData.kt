package ch.valneza.unity.piano.model.oidc

/**
 * Claims of the OIDC id token. exp is in Unix seconds.
 */
data class OIDCUserData(
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val tamediaId: String? = null,
    val c1UserId: String? = null,
    val emailVerified: Boolean? = null,
    val exp: Long = 0
)
