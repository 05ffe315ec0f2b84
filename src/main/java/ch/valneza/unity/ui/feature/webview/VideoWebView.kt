package ch.valneza.unity.ui.feature.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * A WebView whose page video can go fullscreen through a [VideoWebChromeClient]. Page scripts
 * report the end of a video as `_VideoEnabledWebView.notifyVideoEnd()`, which closes fullscreen.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
open class VideoWebView : WebView {

    private var videoWebChromeClient: VideoWebChromeClient? = null

    constructor(context: Context) : super(context) {
        addJavascriptInterface(VideoEndInterface(), JS_NAME)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addJavascriptInterface(VideoEndInterface(), JS_NAME)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addJavascriptInterface(VideoEndInterface(), JS_NAME)
    }

    val isVideoFullscreen: Boolean
        get() = videoWebChromeClient?.isVideoFullscreen == true

    override fun setWebChromeClient(client: WebChromeClient?) {
        videoWebChromeClient = client as? VideoWebChromeClient
        super.setWebChromeClient(client)
    }

    inner class VideoEndInterface {
        @android.webkit.JavascriptInterface
        fun notifyVideoEnd() {
            post { videoWebChromeClient?.onHideCustomView() }
        }
    }

    companion object {
        private const val JS_NAME = "_VideoEnabledWebView"
    }
}
