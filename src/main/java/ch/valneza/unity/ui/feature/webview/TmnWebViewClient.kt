/*
 * Decides which URL loads this client handles itself: returning true consumes the load, and
 * returning false lets the WebView load it.
 */
package ch.valneza.unity.ui.feature.webview

import android.net.Uri
import android.webkit.WebView
import ch.valneza.unity.ui.base.elements.widgets.webview.BaseWebViewClient
import ch.valneza.unity.ui.base.misc.extensions.deepLinkDispatch

open class TmnWebViewClient : BaseWebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (view?.deepLinkDispatch(url) == true) {
            return true
        }

        // Loads are consumed without loading when the host starts with hideSpinner or when
        // isHttpScheme rejects the scheme. A null url falls through to false.
        url?.also { url ->
            Uri.parse(url)?.also { uri ->
                if (uri.host?.startsWith("hideSpinner") == true) {
                    return true
                }
                if (!isHttpScheme(uri.scheme)) {
                    return true
                }
            }
        }

        return false
    }
}
