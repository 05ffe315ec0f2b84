/*
 * Mutable, serializable slide that pairs a required type string with an optional image.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

class Slide(
        var type: String,
        var image: Image? = null
) : Serializable
