/*
 * Preroll video ad tag, null by default, and skip offset defaulting to 5.
 */
package ch.valneza.unity.ui.base.config

data class UnityPrerollAdsConfig(
    val videoAdTag: String? = null,
    val prerollSkipOffset: Int = 5
)
