package ch.valneza.unity.ui.feature.ads

/**
 * What an ad creative may ask of its slot through app events; slots ignore what they don't support.
 */
interface UnityAdAppEventListener {
    fun updateAdTitleVisibility() {}
    fun closeAd() {}
    fun setHref(url: String?) {}
    fun setAdTitleText(text: String?) {}
}
