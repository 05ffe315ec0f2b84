/*
 * Shows HTML video fullscreen by placing the WebView's custom view over the activity content, and
 * notifies a ToggledFullscreenCallback of each change. setOnToggledFullscreen must run first,
 * since it supplies both the content container and the callback. onShowCustomView and
 * onHideCustomView form a pair that shares isVideoFullscreen, the container and the WebView
 * callback, and MediaPlayer completion also ends fullscreen. Microphone requests from pages are
 * either granted or handed to the host, and page console errors are logged.
 */
package ch.valneza.unity.ui.feature.webview

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.VideoView
import timber.log.Timber

open class VideoWebChromeClient : WebChromeClient(), MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * This is the activity's android.R.id.content view; the fullscreen video container is added to
     * it as a full-size child.
     */
    private var activityVideoView: ViewGroup? = null
    private var loadingView: View? = null
    private var videoViewContainer: FrameLayout? = null
    private var videoViewCallback: CustomViewCallback? = null
    private var webView: VideoWebView? = null
    private var toggledFullscreenCallback: ToggledFullscreenCallback? = null

    private var audioPermissionCallback: (() -> Unit)? = null
    private var isHasAudioPermission: (() -> Boolean)? = null

    /**
     * True between onShowCustomView accepting a FrameLayout and the matching onHideCustomView. It
     * guards hiding, so a second hide does nothing.
     */
    var isVideoFullscreen = false

    fun setOnToggledFullscreen(activity: Activity, callback: ToggledFullscreenCallback) {
        activityVideoView = activity.window.decorView.findViewById(android.R.id.content)
        toggledFullscreenCallback = callback
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // This handles the request only when both hooks are set. Each RESOURCE_AUDIO_CAPTURE entry
        // goes to askForWebkitPermission, other resources are neither granted nor denied, and
        // super is skipped.
        if (audioPermissionCallback != null && isHasAudioPermission != null) {
            request?.resources?.forEach { res ->
                when (res) {
                    PermissionRequest.RESOURCE_AUDIO_CAPTURE -> askForWebkitPermission(request, res)
                }
            }
            return
        }
        super.onPermissionRequest(request)
    }

    /**
     * Both hooks must be set together for onPermissionRequest to take over. checkPermission is
     * asked at request time, and callback runs when it returns false.
     */
    fun audioPermissionCallback(callback: () -> Unit, checkPermission: () -> Boolean) {
        audioPermissionCallback = callback
        isHasAudioPermission = checkPermission
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // Views that are not a FrameLayout are ignored entirely, so fullscreen state and callbacks
        // stay unchanged.
        if (view is FrameLayout) {
            videoViewContainer = view
            // The focused child decides how the end of a video is detected: a VideoView reports
            // through the MediaPlayer listeners, and a SurfaceView through an injected script.
            val focusedChild = videoViewContainer!!.focusedChild

            isVideoFullscreen = true
            videoViewCallback = callback

            videoViewContainer?.requestFocus()
            activityVideoView?.addView(
                videoViewContainer,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )

            if (focusedChild is VideoView) {
                // Handle all the required events
                focusedChild.setOnPreparedListener(this)
                focusedChild.setOnCompletionListener(this)
                focusedChild.setOnErrorListener(this)
            } else {
                // This branch runs only with JavaScript enabled. The script attaches an ended
                // listener once to the page's first video element, which calls
                // _VideoEnabledWebView.notifyVideoEnd.
                if (webView?.settings?.javaScriptEnabled == true && focusedChild is SurfaceView) {
                    webView?.loadUrl(
                        "javascript:var _ytrp_html5_video_last;var _ytrp_html5_video = document.getElementsByTagName('video')[0];" + "if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {_ytrp_html5_video_last = _ytrp_html5_video;" + "function _ytrp_html5_video_ended() {_VideoEnabledWebView.notifyVideoEnd();}" + "_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);}"
                    )
                }
            }

            // Notify full-screen change
            toggledFullscreenCallback?.toggledFullscreen(true)
        }
    }

    override fun onShowCustomView(
        view: View,
        requestedOrientation: Int,
        callback: CustomViewCallback
    ) {
        onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        if (isVideoFullscreen) {
            activityVideoView?.removeView(videoViewContainer)

            // The call is skipped for callbacks whose class name contains .chromium. It is also
            // skipped when no callback is stored, because null compared to false is false.
            if (videoViewCallback?.javaClass?.name?.contains(".chromium.") == false) {
                videoViewCallback?.onCustomViewHidden()
            }

            isVideoFullscreen = false
            videoViewContainer = null
            videoViewCallback = null

            // Notify full-screen change
            toggledFullscreenCallback?.toggledFullscreen(false)
        }
    }

    override fun getVideoLoadingProgressView(): View? {
        return if (loadingView != null) {
            loadingView!!.visibility = View.VISIBLE
            loadingView
        } else {
            super.getVideoLoadingProgressView()
        }
    }

    override fun onPrepared(mp: MediaPlayer) {
        if (loadingView != null) {
            loadingView!!.visibility = View.GONE
        }
    }

    /**
     * Falls back to a blank 50x50 ARGB bitmap when the platform gives no poster, so this never
     * returns null.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        var bitmap = super.getDefaultVideoPoster()

        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
        }

        return bitmap
    }

    /**
     * A VideoView that finishes playback ends fullscreen through the same path as a hide started
     * by the page.
     */
    override fun onCompletion(mp: MediaPlayer) {
        onHideCustomView()
    }

    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
        super.onConsoleMessage(message, lineNumber, sourceID)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // Only ERROR messages are logged, with their text, line and source; every message still
        // goes to super.
        if (consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            Timber.e("[JS_LOG] ${consoleMessage.message()} ${consoleMessage.lineNumber()} of ${consoleMessage.sourceId()}")
        }
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        return false
    }

    private fun askForWebkitPermission(request: PermissionRequest?, webkitPermission: String) {
        // Does nothing if no check hook is set. Only the single resource passed in is granted,
        // never the whole request list.
        isHasAudioPermission?.let {
            if (it.invoke()) request?.grant(arrayOf(webkitPermission))
            else audioPermissionCallback?.invoke()
        }
    }
}
