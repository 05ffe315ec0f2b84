package ch.valneza.unity.ui.base.elements.widgets.webview

import android.net.Uri
import android.webkit.JavascriptInterface

class FirebaseEventsTrackerJSInterface(var listener: WebViewTrackListener? = null) {

    @JavascriptInterface
    fun trackFirebaseEvent(parameters: String?) {
        // skip null or blank event parameters
        if (parameters == null || parameters.isBlank()) return
        // Nothing is reported when no listener is set.
        listener?.trackWebEvent(getTrackMap(parameters))
    }

    /**
     * Names whose value comes back null are dropped. A repeated name keeps only the value
     * getQueryParameter returns for it.
     */
    private fun getTrackMap(parameters: String): Map<String, String> {
        val uri = Uri.parse(parameters)
        return uri
            .queryParameterNames
            .map { it to uri.getQueryParameter(it) }
            .filter { it.second != null }
            .associate { it.first to it.second!! }
    }

    interface WebViewTrackListener {
        fun trackWebEvent(params: Map<String, String>)
    }

    companion object {
        const val TRACK_FIREBASE_EVENT_JS_NAME = "trackFirebaseEvent"
    }
}
