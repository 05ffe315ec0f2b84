/*
 * Holds an index together with an element kept as a raw Gson JsonObject tree.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.JsonObject

data class MultiLanguageInfoboxConfig(
    var index: Int?,
    var element: JsonObject?,
)
