/*
 * Pairs an active flag with a count of items around ads.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class AdsLoadingArea(val isActive: Boolean, val numItemsAroundAds: Int) {
}
