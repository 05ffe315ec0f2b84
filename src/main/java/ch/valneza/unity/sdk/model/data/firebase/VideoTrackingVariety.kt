package ch.valneza.unity.sdk.model.data.firebase

enum class VideoTrackingVariety {
    STANDARD
}
