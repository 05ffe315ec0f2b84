package ch.valneza.unity.sdk.model.domain.tda

enum class UserPushAction {
    RECEIVED, OPENED
}
