/*
 * Pairs a Long timestamp with a string-to-string map, both required.
 */
package ch.valneza.unity.sdk.model.domain

data class WeatherInfo(
    var timestamp: Long,
    var data: Map<String, String>,
)
