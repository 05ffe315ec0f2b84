/*
 * Pairs parameters to include, by name and value, with names to exclude, and both are empty by
 * default.
 */
package ch.valneza.unity.domain.config

data class UnityAdsCustomParametersConfig(
    val includeParameters: Map<String, String> = emptyMap(),
    val excludeParameters: List<String> = emptyList()
) {
}
