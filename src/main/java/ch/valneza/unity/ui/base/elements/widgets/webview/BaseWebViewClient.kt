/*
 * Extends WebViewClient so that each finished page gets its appref links rewritten and JavaScript
 * event helpers injected. The optional pageLoader callback and listener are then told the page is
 * done. onPageFinished keeps that order: rewrite links, inject helpers, invoke pageLoader, notify
 * the listener. The injected sendTrackingEvent calls trackFirebaseEvent.trackFirebaseEvent, so it
 * only works when a JavaScript interface is registered under that name.
 */
package ch.valneza.unity.ui.base.elements.widgets.webview

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

open class BaseWebViewClient : WebViewClient() {

    companion object {
        private const val FILE_SCHEME = "file"
        private const val HTTPS_SCHEME = "https"
        private const val HTTP_SCHEME = "http"

        /**
         * Compares exactly against lower-case http and https, so null and any other scheme give
         * false.
         */
        fun isHttpScheme(scheme: String?) =
            scheme == HTTP_SCHEME || scheme == HTTPS_SCHEME

        fun isHttpSchemeUrl(url: String): Boolean {
            val uri = Uri.parse(url)
            return isHttpScheme(uri.scheme)
        }
    }

    private var listener: WebClientListener? = null
    private var pageLoader: (() -> Unit)? = null

    fun setWebClientListener(listener: WebClientListener?) {
        this.listener = listener
    }

    fun setPageLoader(listener: (() -> Unit)? = null) {
        this.pageLoader = listener
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)

        // Both scripts are javascript: URLs run against the page that just loaded, and link
        // rewriting is queued before the helpers.
        handleAppRefLinks(webView)

        // expose sendEvent / sendTrackingEvent helpers to the page
        webView?.loadUrl(
            "javascript:(function () {\n" +
                "    window.sendEvent = function (parameters) {\n" +
                "        let url = 'https://event?';\n" +
                "        for(var key in parameters) {\n" +
                "            var value = parameters[key];\n" +
                "            url = url+encodeURIComponent(key)+'='+encodeURIComponent(value)+'&';\n" +
                "        }\n" +
                "        return url\n" +
                "    };\n" +
                "    window.sendTrackingEvent = function (parameters) {\n" +
                "        trackFirebaseEvent.trackFirebaseEvent(sendEvent(parameters))\n" +
                "    };\n" +
                "}());"
        )

        // pageLoader and listener may each be null and are then skipped, and the listener always
        // hears last.
        pageLoader?.invoke()

        listener?.onPageFinished(webView, url)
    }


    /**
     * Every anchor with an appref attribute gets its href replaced by that value, while anchors
     * without the attribute stay as they are.
     */
    private fun handleAppRefLinks(webView: WebView?) {

        webView?.loadUrl(
            "javascript:(function(){" +
                "var aLinks = document.getElementsByTagName(\"a\") || [];\n" +
                "for(var i = 0; i < aLinks.length; i++) {\n" +
                "  var objLink = aLinks[i];" +
                "  var appref = objLink.getAttribute(\"appref\");\n" +
                "  if(appref != null) { \n" +
                "    objLink.href = appref;\n" +
                "    console.log('objLink = ' + objLink.href);\n" +
                "  }\n" +
                "};\n" +
                "})()"
        )
    }


    interface WebClientListener {
        fun onPageFinished(webView: WebView?, url: String?)
    }
}
