/*
 * Carries the DFP layout id, ad-sizes URL and base ad unit.
 */
package ch.valneza.unity.ui.base.config

data class UnityDfpAdsConfig(
    val dfpAdLayoutId: Int,
    val adSizesUrl: String,
    val baseAdUnit: String
)
