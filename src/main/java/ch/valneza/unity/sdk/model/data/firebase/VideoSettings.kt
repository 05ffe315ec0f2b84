/*
 * Maps the JSON key enable_link_to_videoportal to a nullable flag.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class VideoSettings (
    @SerializedName("enable_link_to_videoportal")
    val enabledVideoportalLink: Boolean?,
)
