/*
 * Groups the TDA app id, target and geo URL as one immutable value.
 */
package ch.valneza.unity.domain.config

data class UnityTdaConfig(
    val appId: String,
    val target: String,
    val tdaGeoUrl: String
)
