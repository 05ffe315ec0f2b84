/*
 * Ad views pause and resume as no-ops by default, but must implement destroy.
 */
package ch.valneza.unity.ui.feature.ads

interface UnityBaseAdView : UnityAdAppEventListener {
    fun pause() {}
    fun resume() {}
    fun destroy()
}
