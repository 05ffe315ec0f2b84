/*
 * Wraps an optional mutable list of media elements for serialization.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class ElementContent(
    var elements: ArrayList<MediaElement>? = null
): Serializable
