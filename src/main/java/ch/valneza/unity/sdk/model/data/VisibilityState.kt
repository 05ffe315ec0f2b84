package ch.valneza.unity.sdk.model.data

enum class VisibilityState {
    VISIBLE,
    GONE
}
