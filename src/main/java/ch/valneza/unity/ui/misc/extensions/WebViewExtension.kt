/*
 * Configures a WebView for story pages and keeps a native overlay view aligned with content inside
 * the page. updateOverlayHeight reports an overlay height to the page's JavaScript in dp.
 * overlayOffset stores the overlay's absolute offset in its tag and positions it. overlayScroll
 * reuses that stored offset on each scroll, so overlayOffset must run first.
 */
package ch.valneza.unity.ui.misc.extensions

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidth

@SuppressLint("SetJavaScriptEnabled")
fun WebView.initSettingsForStory() {
    this.settings.javaScriptEnabled = true
    this.settings.domStorageEnabled = true
    this.settings.loadWithOverviewMode = true
    this.isHorizontalScrollBarEnabled = false
    this.minimumWidth = context.getScreenWidth()
    this.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptCookie(true)
    cookieManager.setAcceptThirdPartyCookies(this@initSettingsForStory, true)
    this.settings.mediaPlaybackRequiresUserGesture = false
}

fun WebView.updateOverlayHeight(overlayId: String, height: Int, shouldCallback: Boolean) {
    // Converts pixels to dp: at density 2.0, 300 px becomes 150, and toInt then truncates any
    // fraction.
    val adHeightDp = (height / resources.displayMetrics.density)
    this@updateOverlayHeight.loadUrl(
        String.format(
            "javascript:updateOverlayRectangle('%s','%d','%d')",
            overlayId,
            adHeightDp.toInt(),
            if (shouldCallback) 1 else 0
        )
    )
}

fun WebView.overlayOffset(position: String, overlayView: View) {
    // The position arrives as a dp string, so "100" at density 3.0 gives 300 px; a non-numeric
    // string throws NumberFormatException.
    val yOffset = position.toFloat() * resources.displayMetrics.density
    // Remember the absolute offset so scrolling can reposition the overlay later
    overlayView.setTag(R.id.webView, yOffset)
    val translationY = yOffset - scrollY
    overlayView.translationY =
        translationY - ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
}

fun WebView.overlayScroll(t: Int, overlayView: View) {
    // Does nothing until overlayOffset has stored a tag.
    overlayView.getTag(R.id.webView)?.let {
        val translationY = it as Float - t
        overlayView.translationY =
            translationY - ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
    }
}
