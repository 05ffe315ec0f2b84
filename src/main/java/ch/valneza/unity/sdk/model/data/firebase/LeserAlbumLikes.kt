/*
 * Holds three endpoint URLs that Gson reads from the JSON keys get, post and delete.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class LeserAlbumLikes(
    @SerializedName("get")
    val getUrl: String? = null,
    @SerializedName("post")
    val postUrl: String? = null,
    @SerializedName("delete")
    val deleteUrl: String? = null
)
