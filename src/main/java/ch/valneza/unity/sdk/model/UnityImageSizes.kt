/*
 * Gson maps the JSON keys tablet and phone to separate lists of variant and type pairs; a missing
 * list stays null.
 */
package ch.valneza.unity.sdk.model

import com.google.gson.annotations.SerializedName

data class UnityImageSizes(
        @SerializedName("tablet") val tablet: List<ImageItems>? = null,
        @SerializedName("phone") val phone: List<ImageItems>? = null)
{
    data class ImageItems(val variant: String?, val type: String?)
}
