/*
 * Immutable configuration that pairs an apgGeo token with its endpoint, and both are required.
 */
package ch.valneza.unity.domain.config

data class UnityApgGeoConfig(
    val apgGeoToken: String,
    val apgGeoEndpoint: String
)
