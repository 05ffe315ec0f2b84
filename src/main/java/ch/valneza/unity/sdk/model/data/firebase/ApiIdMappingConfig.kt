/*
 * Optional pair of category ID strings, both null when absent.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class ApiIdMappingConfig(
    val regionsId: String? = null,
    val leserbilder: String? = null
)
