package ch.valneza.unity.ui.base.config

/**
 * The tenant family an app belongs to; switches tenant-specific behaviour across the SDK.
 */
enum class UnityTenantsGroup {
    PROMETHEUS,
    DISCO,
    TWELVE_APP
}
