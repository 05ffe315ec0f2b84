/*
 * One now-video mapping entry pairing an optional ID with a URL.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class ApiIdMappingNowVideo(val id: String? = null, val url: String? = null)
