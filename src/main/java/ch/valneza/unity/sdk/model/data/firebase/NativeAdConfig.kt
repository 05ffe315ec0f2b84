/*
 * Holds two template IDs that Gson reads from the keys templateID and templateIDCustomRendered;
 * both default to null.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class NativeAdConfig(
    @SerializedName(value = "templateID")
    val templateId: String? = null,
    @SerializedName(value = "templateIDCustomRendered")
    val templateIDCustomRendered: String?=null
)
