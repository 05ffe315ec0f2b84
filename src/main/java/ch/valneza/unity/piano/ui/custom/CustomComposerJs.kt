/*
 * Exposes callbacks that JavaScript in a Piano template page can call once this object is
 * registered on the WebView. init stores the host fragment, the WebView and the tracking id. close
 * reports an external event for that id before passing on to closeOverridden, and closeAndRefresh
 * goes straight to closeOverridden. customEvent forwards its payload to customEventCallback.
 */
package ch.valneza.unity.piano.ui.custom

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import io.piano.android.composer.Composer
import timber.log.Timber

/**
 * JavaScript implementation of Piano events via [JavascriptInterface].
 */
@Suppress("UNUSED")
open class CustomComposerJs {
    private var fragment: Fragment? = null
    private var webView: WebView? = null
    /**
     * Holds the tracking id given to init, which close sends with the external event.
     */
    private var trackId: String = ""

    var customEventCallback: ((String) -> Unit)? = null

    internal fun init(dialogFragment: Fragment?, webView: WebView?, trackingId: String) {
        fragment = dialogFragment
        this.webView = webView
        trackId = trackingId
    }

    /**
     * Track external event and call [closeOverridden]
     */
    @UiThread
    @JavascriptInterface
    open fun close(eventData: String) {
        Composer.getInstance()
            .trackExternalEvent(trackId)
        closeOverridden(eventData)
    }

    @UiThread
    fun closeOverridden(eventData: String?) {

    }

    /**
     * Callback after closeAndRefresh
     */
    @UiThread
    @JavascriptInterface
    open fun closeAndRefresh(eventData: String?) {
        closeOverridden(eventData)
    }

    /**
     * Callback after register
     */
    @JavascriptInterface
    open fun register(eventData: String) {

    }

    /**
     * Callback after login
     */
    @JavascriptInterface
    open fun login(eventData: String) {
    }

    /**
     * Callback after logout
     */
    @JavascriptInterface
    open fun logout(eventData: String) {
    }

    /**
     * Callback after customEvent
     */
    @JavascriptInterface
    open fun customEvent(eventData: String) {
        Timber.d("customEvent, $eventData")
        // Does nothing when no callback is set; the raw string from JavaScript is passed on
        // unparsed.
        customEventCallback?.invoke(eventData)
    }
}
