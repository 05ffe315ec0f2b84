/*
 * Keeps the latest Piano show-template event for a sticky banner and loads its URL into a WebView
 * once the WebView and its container are known. Events can arrive before or after onPageOpened,
 * and whichever call comes second runs proceedEvent. reset hides the banner and forgets the stored
 * events, and onDestroy reports a back press for a banner that was shown.
 */
package ch.valneza.unity.piano.domain.piano

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.ui.custom.PianoWebViewHelper

import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate

import java.io.Serializable

class PianoStickyBannerProcessor {
    var event: Event<ShowTemplate>? = null

    var eventOld: Event<ShowTemplate>? = null

    var content: Serializable? = null

    var onPianoStickyShownListener: ((isShown: Boolean) -> Unit)? = null

    var pianoStickyWebView: WebView? = null

    var pianoStickyContainer: ViewGroup? = null

    private var pianoWebViewHelper: PianoWebViewHelper? = null

    fun onPianoInlayLoaded(event: Event<ShowTemplate>, article: Serializable?) {
        // True only when an earlier event was stored and the new URL differs from it; such an
        // event is stored but not shown here, so it waits for the next onPageOpened.
        val eventOld = (this.event != null) && this.eventOld != null && this.eventOld?.eventData?.url != event.eventData.url

        this.event = event
        this.eventOld = event

        if (pianoStickyWebView != null && pianoStickyContainer != null && !eventOld) {
            proceedEvent()

            // Set only after showing, so onDestroy reports nothing for a banner that was never
            // displayed.
            content = article

            Piano.serviceLocator.pianoOverlayListener.onOpen(event.eventData, article)
        }
    }

    fun onDestroy() {
        content?.let { content ->
            event?.let { event ->
                Piano.serviceLocator.pianoOverlayListener.onBackPressed(false, event.eventData, content)
            }
        }
    }

    fun onPageOpened(pianoStickyWebView: WebView, pianoStickyContainer: ViewGroup) {
        this.pianoStickyWebView = pianoStickyWebView
        this.pianoStickyContainer = pianoStickyContainer

        if (pianoWebViewHelper == null) {
            pianoWebViewHelper = PianoWebViewHelper()
            pianoWebViewHelper?.init(null, Piano.serviceLocator.pianoOverlayListener)
        }

        if (event != null) {
            proceedEvent()
        }
    }

    private fun proceedEvent() {
        val url = event?.eventData?.url ?: return
        pianoStickyWebView?.let { pianoWebViewHelper?.prepare(it, null, null, event!!.eventExecutionContext.trackingId) {
            pianoStickyContainer?.visibility = View.VISIBLE
            onPianoStickyShownListener?.invoke(true)
        } }
        // The listener gets true here and again from the prepare callback, so it can see true
        // twice for one event.
        onPianoStickyShownListener?.invoke(true)
        pianoWebViewHelper?.loadUrl(url)
    }

    fun reset() {
        onPianoStickyShownListener?.invoke(false)
        pianoStickyContainer?.visibility = View.GONE
        pianoStickyWebView?.loadUrl("about:blank")
        resetLastEvent()
        // content is kept, but with event cleared onDestroy makes no callback.
        eventOld = null
    }

    fun resetLastEvent() {
        event = null
    }

    companion object {
        const val PIANO_RIBBON = "#piano-ribbon"
    }
}
