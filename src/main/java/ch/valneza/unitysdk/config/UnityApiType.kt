package ch.valneza.unitysdk.config

/**
 * API environment; the names are the keys of the per-environment remote config maps.
 */
enum class UnityApiType {
    prod, staging, demo
}
