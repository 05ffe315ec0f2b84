/*
 * Configuration whose enable flag defaults to false and whose speed defaults to zero.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class CategoryLevelOptimizationsConfig(
    val isEnabled: Boolean? = false,
    val minScrollSpeedToAdsLoad: Int = 0,
    val adsLoadingArea: AdsLoadingArea? = null,
)
