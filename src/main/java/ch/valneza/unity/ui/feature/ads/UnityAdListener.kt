package ch.valneza.unity.ui.feature.ads

/**
 * Events of an ad slot; every callback does nothing unless overridden. A failure named by ad type
 * is passed on as a plain failure.
 */
abstract class UnityAdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad() {}
    open fun onAdFailedToLoad(type: String) = onAdFailedToLoad()
    open fun onAdOpened() {}
    open fun onAdClose() {}
    open fun onAdFinished() {}
    open fun onDisplayAd() {}
    open fun onHideAd() {}
    open fun onMute(isMuted: Boolean) {}
}
