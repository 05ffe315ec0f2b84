/*
 * Gson model for the cockpit section, in which every field is nullable and defaults to null, so a
 * missing key stays null; each SerializedName equals its property name, so JSON keys match as
 * written.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class CockpitConfig(
    @field:SerializedName("about")
    val about: List<AboutConfig>? = null,
    @field:SerializedName("gadgets")
    val gadgets: List<GadgetsConfig>? = null,
    @field:SerializedName("comments")
    val comments: Endpoints? = null,
    @field:SerializedName("readerReporter")
    val readerReporter: Endpoints? = null,
    @field:SerializedName("userCountRealtime")
    val userCountRealtime: UserCountRealtime? = null,
    @field:SerializedName("cockpitButtons")
    val cockpitButtons: CockpitButtons? = null
)
