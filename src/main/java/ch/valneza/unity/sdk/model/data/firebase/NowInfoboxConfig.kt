/*
 * Holds an infobox flag kept as text and a raw Gson JSON element.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.JsonObject

data class NowInfoboxConfig(
    val enabled : String? = null,
    val element : JsonObject? = null
)
