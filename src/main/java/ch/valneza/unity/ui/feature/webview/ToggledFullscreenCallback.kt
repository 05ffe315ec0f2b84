package ch.valneza.unity.ui.feature.webview

/**
 * Told when page video enters or leaves fullscreen.
 */
interface ToggledFullscreenCallback {
    fun toggledFullscreen(fullscreen: Boolean)
}
