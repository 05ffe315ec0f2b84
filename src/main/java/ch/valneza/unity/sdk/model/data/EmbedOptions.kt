package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * @param fallBackHeight fallback height
 */
data class EmbedOptions(
    val fallBackHeight: Int? = null
) : Serializable
