package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class VideoCms(
    var id: String? = null,
    var url: String? = null
) : Serializable
