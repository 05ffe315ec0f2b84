/*
 * Login and logout redirect URIs shared by the staging, prod and onelog OIDCLoginConfig entries;
 * everything is nullable.
 */
package ch.valneza.unity.piano.model.config

data class OIDCFBConfig(
    val loginRedirectUri: String? = null,
    val logoutRedirectUri: String? = null,
    val staging: OIDCLoginConfig? = null,
    val prod: OIDCLoginConfig? = null,
    val onelog: OIDCLoginConfig? = null
)
