/*
 * Holds an optional title and url, both defaulting to null.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class AboutConfig(
    val title : String? = null,
    val url: String? = null
)
