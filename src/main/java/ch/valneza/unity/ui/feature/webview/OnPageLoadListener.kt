package ch.valneza.unity.ui.feature.webview

import android.webkit.WebView

/**
 * Page load progress of a web view; onFinished fires once per load.
 */
interface OnPageLoadListener {
    fun onProgressChanged(view: WebView?, newProgress: Int) {}
    fun onTitleChanged(title: String?) {}
    fun onFinished(webView: WebView)
}
