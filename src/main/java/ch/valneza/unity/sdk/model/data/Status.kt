package ch.valneza.unity.sdk.model.data

enum class Status {
    SUCCESS, LOADING, AUTOLOADING, ERROR
}
