package ch.valneza.unity.piano.model.config

/**
 * One OIDC environment block of the remote config. Missing flags read as null, which callers treat
 * as off.
 */
data class OIDCLoginConfig(
    val useOIDCLoginFlow: Boolean? = null,
    val sendPurchaseInfo: Boolean? = null,
    val session: OIDCSessionConfig? = null
)
