/*
 * Pairs the BBW ad layout id with a flag enabling BBW.
 */
package ch.valneza.unity.ui.base.config

data class UnityBbwAdsConfig(
    val bbwAdLayoutId: Int,
    val isBbwEnabled: Boolean
)
