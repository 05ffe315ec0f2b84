/*
 * Pairs a required list of domains with optional HTML text.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class BrokenEmbedIframeWrapper(
    val domains: List<String>,
    val html: String?
)
