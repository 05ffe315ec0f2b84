/*
 * Forwards load progress and title changes from the WebView to an optional OnPageLoadListener, and
 * reports onFinished once per load.
 */
package ch.valneza.unity.ui.feature.webview

import android.webkit.WebView

open class TmnWebChromeClient(var loadListener: OnPageLoadListener? = null) : VideoWebChromeClient() {

    private var pageFinishedCalled = false

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)

        loadListener?.onProgressChanged(view, newProgress)
        // Progress can reach 100 several times in one load. The flag lets only the first of these
        // post onFinished to the view's UI queue, until resetPageFinished re-arms it for a
        // non-javascript URL.
        if (newProgress == 100) {
            if (!pageFinishedCalled && view != null) {
                view.post { loadListener?.onFinished(view) }
            }
            pageFinishedCalled = true
        }
    }

    fun resetPageFinished(url: String?) {
        if (url != null && !url.startsWith("javascript:")) {
            pageFinishedCalled = false
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        loadListener?.onTitleChanged(title)
    }
}
