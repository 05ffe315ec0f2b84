/*
 * Sealed ad states: none, loading (which carries its AdType), ready or failed.
 */
package ch.valneza.unity.ui.feature.ads.data

sealed class AdState {
    object None : AdState()
    data class Loading(val adType: AdType) : AdState()
    object Ready : AdState()
    object Failed : AdState()
}
