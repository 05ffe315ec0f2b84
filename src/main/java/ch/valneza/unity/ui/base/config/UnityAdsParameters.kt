/*
 * Bundles the DFP, BBW, Melsadex and preroll ad settings with three flags defaulting to false and
 * an optional prefix provider defaulting to null.
 */
package ch.valneza.unity.ui.base.config

import ch.valneza.unitysdk.config.AdUnitPrefixProvider

data class UnityAdsParameters(
    val dfp: UnityDfpAdsConfig,
    val bbw: UnityBbwAdsConfig,
    val melsadex: UnityMelsadexConfig,
    val preroll: UnityPrerollAdsConfig,
    val useChecklistAds: Boolean = false,
    val isFirebaseAdUnitConfig: Boolean = false,
    val useAdPrebid:Boolean = false,
    val adUnitPrefixProvider: AdUnitPrefixProvider? = null
)
