package ch.valneza.unity.piano.model.config

/**
 * The OIDC endpoints of one environment, any of which may be missing.
 */
data class OIDCSessionConfig(
    val login: String? = null,
    val registrationUrl: String? = null,
    val sessionLogout: String? = null,
    val tokenRefresh: String? = null
)
