/*
 * Adds scroll, page-event and fullscreen hooks to VideoWebView for subclasses. Every constructor
 * exposes one FirebaseEventsTrackerJSInterface to page scripts as trackFirebaseEvent, and its
 * events go to whatever listener setWebViewEventsListener set. A subclass calls
 * setFullscreenListener after its chrome client exists. Each fullscreen toggle then unlocks or
 * restores screen orientation and switches the hosting activity's fullscreen mode.
 */
package ch.valneza.unity.ui.feature.webview

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface.WebViewTrackListener
import ch.valneza.unity.ui.base.misc.extensions.setFullscreen

abstract class ObservableWebView : VideoWebView {

    /**
     * Kotlin runs property initializers before a secondary constructor body, so the interface
     * field declared below is already built when it is registered here.
     */
    constructor(context: Context) : super(context) {
        addJavascriptInterface(firebaseEventsTrackerJSInterface, "trackFirebaseEvent")
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addJavascriptInterface(firebaseEventsTrackerJSInterface, "trackFirebaseEvent")
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addJavascriptInterface(firebaseEventsTrackerJSInterface, "trackFirebaseEvent")
    }

    interface OnScrollListener {
        fun onScroll(left: Int, top: Int)
    }

    private val firebaseEventsTrackerJSInterface = FirebaseEventsTrackerJSInterface()

    /**
     * Recomputed on every read from the current content, this is the total scrollable height, not
     * the current scroll offset.
     */
    val verticalScroll get() = computeVerticalScrollRange()

    private var scrollListener: OnScrollListener? = null
    /**
     * Holds the orientation the activity requested before fullscreen. It stays null until the
     * first fullscreen entry, so leaving fullscreen before that changes nothing.
     */
    private var originalOrientation: Int? = null

    abstract fun getChromeClient(): VideoWebChromeClient

    fun setOnScrollListener(listener: OnScrollListener?) {
        scrollListener = listener
    }

    fun setWebViewEventsListener(listener: WebViewTrackListener?) {
        firebaseEventsTrackerJSInterface.listener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollListener?.onScroll(l, t)
    }

    /**
     * Does nothing if no Activity is found in the context chain at call time. Toggles only arrive
     * if getChromeClient returns the client actually installed on this view.
     */
    protected fun setFullscreenListener() {
        getActivity()?.let {
            getChromeClient().setOnToggledFullscreen(
                activity = it,
                callback = object : ToggledFullscreenCallback {
                    override fun toggledFullscreen(fullscreen: Boolean) {
                        setRotationMode(fullscreen)
                        getActivity()?.setFullscreen(fullscreen)
                    }
                })
        }
    }

    private fun setRotationMode(isRotated: Boolean) {
        if (isRotated) {
            // Fixes the layout height to the current measured pixel height, replacing any wrap or
            // match rule.
            layoutParams.height = height

            getActivity()?.apply {
                // Saves the prior request, for example portrait, then lets the sensor choose any
                // orientation; on exit the saved value is put back.
                originalOrientation = requestedOrientation
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        } else
            originalOrientation?.let {
                getActivity()?.apply { requestedOrientation = it }
            }
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it finds an Activity. Returns null
     * when the chain ends in a context that is not a ContextWrapper.
     */
    private fun getActivity(): Activity? {
        var context = context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

}
