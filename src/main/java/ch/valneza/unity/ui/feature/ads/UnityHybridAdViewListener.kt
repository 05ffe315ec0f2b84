package ch.valneza.unity.ui.feature.ads

import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

/**
 * Events of a hybrid slot: those of any ad slot, plus the loaded template ad.
 */
abstract class UnityHybridAdViewListener : UnityAdListener() {
    open fun onAdLoaded(customTemplateAd: UnityTemplateAd?, parent: UnityHybridAdView) {}
}
