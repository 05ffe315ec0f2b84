/*
 * Connects a WebView that shows Piano pages to native app actions through a PianoUIEventsListener.
 * Call init first to set the blocked content and the listener, then prepare to store the WebView
 * and install its client and JavaScript bridge, then loadUrl. Every navigation is checked by
 * handleKnownHosts, either in shouldOverrideUrlLoading or in onPageStarted. That method maps the
 * URL's host to a listener action. In a dialog, each finished page also gets overlay CSS injected,
 * and custom JavaScript events are parsed and passed to the listener.
 */
package ch.valneza.unity.piano.ui.custom

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.api.PianoUIEventsListener
import ch.valneza.unity.piano.misc.UrlUtils
import java.io.Serializable
import timber.log.Timber

class PianoWebViewHelper {

    companion object {
        var LOGIN = "login"
        var REGISTRATION = "register"
        var INAPP_OFFERS = "in-app-offers"
        var IN_APP_OFFERS = " inapp-offers"
        var CLOSE_OVERLAY = "close"
        var HOME = "home"
        var INAPP_PURCHASE = "inapp-purchase"
        var BOOKMARKS = "bookmarks"

        var READING_HISTORY = "reading_history"
        var USER_LOGOUT = "user-logout"
        var SUPPORT = "support"
        private const val JAVASCRIPT_INTERFACE = "PianoAndroid"
        /**
         * Fallback stylesheet, used when the config gives no extra CSS: on screens up to 712px
         * wide it forces .overlay-holder to full width.
         */
        var DEFAULT_OVERLAY_CSS =
            """
                            @media screen and (max-width: 712px) { 
                              .overlay-holder {
                                    width: 100% !important;
                              }
                            }
                        """
    }

    /**
     * Last URL passed to loadUrl. handleKnownHosts compares against it so the page's own load is
     * not sent back out through goToUrl.
     */
    private var url: String? = null
    private var webView: WebView? = null
    private var pianoUIEventsListener: PianoUIEventsListener? = null
    private var content: Serializable? = null

    fun init(content: Serializable?, pianoUIEventsListener: PianoUIEventsListener?) {
        this.content = content
        this.pianoUIEventsListener = pianoUIEventsListener
    }

    fun prepare(
        webView: WebView,
        dialogFragment: Fragment? = null,
        javascriptInterface: Any?,
        trackingId: String,
        onPageLoadingFinishCallback: (() -> Unit)?
    ) {
        this.webView = webView
        webView.prepare(dialogFragment, javascriptInterface, trackingId, onPageLoadingFinishCallback)
    }

    fun loadUrl(url: String) {
        this.url = url
        // Does nothing when prepare has not set a WebView. Otherwise it sends the headers from
        // Piano's web view utils with the request.
        webView?.loadUrl(url, Piano.providePianoWebViewUtils().getPianoWebViewHeaders())
    }

    /**
     * Returns true when the URL was taken over natively and the WebView should not load it. For
     * example, a URL whose host is "close" calls closeOverlay and returns true.
     */
    private fun handleKnownHosts(url: String): Boolean {
        val hostFromUrl = UrlUtils.getHostFromUrl(url)
        Timber.d("handleKnownHosts $url ${this.url}")
        when (hostFromUrl) {
            HOME -> {
                pianoUIEventsListener?.closeOverlayWithContentItBlocks(content)
            }
            CLOSE_OVERLAY -> {
                pianoUIEventsListener?.closeOverlay()
            }
            LOGIN -> {
                pianoUIEventsListener?.openLogin()
            }
            IN_APP_OFFERS, INAPP_OFFERS -> {
                pianoUIEventsListener?.openInAppOffers()
            }
            INAPP_PURCHASE -> {
                pianoUIEventsListener?.openInAppPurchase(Uri.parse(url))
            }
            REGISTRATION -> {
                pianoUIEventsListener?.openRegistrationScreen()
            }
            BOOKMARKS -> {
                pianoUIEventsListener?.openBookmarksScreen()
            }

            READING_HISTORY -> {
                pianoUIEventsListener?.openReadingHistoryScreen()
            }
            USER_LOGOUT -> {
                pianoUIEventsListener?.userLogout(Uri.parse(url))
            }
            SUPPORT -> {
                pianoUIEventsListener?.openSupportEmail()
            }
            else -> {
                // Only an unknown host that differs from the stored URL goes to goToUrl. The
                // stored URL itself returns false so the WebView loads it normally. If loadUrl was
                // never called, this.url is null, the comparison fails and every unknown URL goes
                // to goToUrl. True is returned even when the listener is null.
                if (this.url.equals(url)) return false
                else pianoUIEventsListener?.goToUrl(url)
            }
        }
        return true
    }


    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface")
    internal fun WebView.prepare(
        dialogFragment: Fragment? = null,
        javascriptInterface: Any?,
        trackingId: String,
        onPageLoadingFinishCallback: (() -> Unit)?
    ) {
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Timber.d("WEBVIEW LOADING SHOULD OVERRIDE LOADING ${request?.url}")
                if (handleKnownHosts(request?.url.toString())) return true
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Timber.d("WEBVIEW LOADING ON PAGE STARTED $url")
                // Covers loads that skip shouldOverrideUrlLoading, such as the initial loadUrl. A
                // known host here only skips the super call, and the load itself still runs.
                if (handleKnownHosts(url!!)) return
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // CSS is injected only when the page is hosted in a dialog fragment. The finish
                // callback runs in every case.
                if (dialogFragment != null) {
                    injectCSS()
                }
                onPageLoadingFinishCallback?.invoke()
                super.onPageFinished(view, url)
            }
        }

        // A caller-supplied interface is used unchanged. Only the default CustomComposerJs is
        // initialised and wired to handleCustomEvent.
        val composer = javascriptInterface ?: CustomComposerJs()

        if (composer is CustomComposerJs) {
            composer.init(dialogFragment, this, trackingId)
            composer.customEventCallback = {
                handleCustomEvent(it)
            }
        }

        // Exposed to page scripts under the name in JAVASCRIPT_INTERFACE.
        addJavascriptInterface(composer, JAVASCRIPT_INTERFACE)
    }

    private fun injectCSS() {
        try {
            // Runs a javascript: URL that appends a style element holding the overlay CSS to the
            // page head.
            webView?.loadUrl(
                "javascript:(function() {" +
                        "var parent = document.getElementsByTagName('head').item(0);" +
                        "var style = document.createElement('style');" +
                        "style.type = 'text/css';" +
                        "style.innerHTML = '" +
                        """
                            ${getDefaultOverlayCss()}
                        """.trimIndent() +
                        "';" +
                        "parent.appendChild(style)" +
                        "})()"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun getDefaultOverlayCss(): String {
        // CSS from the config provider takes precedence over DEFAULT_OVERLAY_CSS.
        return Piano.serviceLocator.pianoConfigStringsProvider.pianoAdditionalCss ?: DEFAULT_OVERLAY_CSS
    }


    /**
     * The raw event string from the JavaScript bridge is parsed by the Piano mapper before it
     * reaches the listener.
     */
    private fun handleCustomEvent(eventData: String?) {
        pianoUIEventsListener?.handleJSCustomEvent(
            Piano.providePianoMapper().parseJSCustomEventString(eventData)
        )
    }

}
