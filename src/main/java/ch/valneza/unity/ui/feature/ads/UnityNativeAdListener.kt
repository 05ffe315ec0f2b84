package ch.valneza.unity.ui.feature.ads

import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

/**
 * Events of a native slot: those of any ad slot, plus the loaded template ad with its click.
 */
abstract class UnityNativeAdListener : UnityAdListener() {
    open fun onAdLoaded(customTemplateAd: UnityTemplateAd?, parent: UnityNativeAdView, clickCallback: () -> Unit) {}
}
