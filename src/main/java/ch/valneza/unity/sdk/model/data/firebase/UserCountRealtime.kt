/*
 * Realtime user-count settings, all nullable strings, so visibility and the refresh interval need
 * parsing before use.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class UserCountRealtime(
    val visible: String? = null,
    val refreshIntervalInSeconds: String? = null,
    val maptimizeUsername: String? = null,
    val maptimizePassword: String? = null,
    val maptimizeDecryptKey: String? = null
)
