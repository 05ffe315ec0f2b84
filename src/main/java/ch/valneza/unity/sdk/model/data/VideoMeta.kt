package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class VideoMeta(
    var content_category: Map<String, String>? = null,
    var media_id: String? = null
) : Serializable
