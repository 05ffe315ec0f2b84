/*
 * Shows a Piano template as an inlay on a story details page, whether the template event or the
 * page views arrive first. onPianoInlayLoaded stores the event and article, and
 * onStoryDetailsPageLoaded stores the views and creates the helper. Whichever call finds both the
 * event and the views runs proceedEvent to display the template. reset and resetLastEvent clear
 * the stored events so that a later load starts fresh.
 */
package ch.valneza.unity.piano.domain.piano

import android.graphics.Color
import android.view.View
import android.webkit.WebView
import androidx.core.view.isVisible
import ch.valneza.piano.R
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.ui.custom.PianoWebViewHelper
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable

class PianoInlayProcessor {

    private var pianoWebViewHelper: PianoWebViewHelper? = null

    // View that is currently rendered as Piano Inlay
    var pianoInlayView: View? = null

    // Webview of current story details page.
    var storyDetailsWebView: WebView? = null

    // Content for current event
    var content: Serializable? = null

    // Whenever Piano inlay is shown or hidden, this is called
    var onPianoInlayShownListener: ((Boolean) -> Unit)? = null

    var event: Event<ShowTemplate>? = null
    var eventOld: Event<ShowTemplate>? = null

    // Article of the stored event, reported once the event is shown
    private var pendingArticle: Serializable? = null

    /**
     * isNewMeter is true only when both stored events are set and the incoming URL differs, e.g.
     * stored URL a and incoming b; then the event is stored but not shown until
     * onStoryDetailsPageLoaded runs.
     */
    fun onPianoInlayLoaded(event: Event<ShowTemplate>, article:Serializable?){

        val isNewMeter =
            this.event != null && this.eventOld != null && this.eventOld?.eventData?.url != event.eventData.url

        this.event = event
        this.eventOld = event
        this.pendingArticle = article

        // Without both views there is nothing to render into, so the event waits in event and
        // pendingArticle for onStoryDetailsPageLoaded.
        if (pianoInlayView != null && storyDetailsWebView!=null && !isNewMeter) {
            proceedEvent()
            content = article
            Piano.serviceLocator.pianoOverlayListener.onOpen(event.eventData, article)
        }
    }

    /**
     * Reports a close without purchase, but only if an inlay was opened (content set) and its
     * event is still stored.
     */
    fun onDestroy() {
        this.content?.let {
            event?.let {
                Piano.serviceLocator.pianoOverlayListener.onBackPressed(false, it.eventData, this.content)
            }
        }
    }

    fun onStoryDetailsPageLoaded(pianoInlayView: View, webView:WebView) {

        this.pianoInlayView = pianoInlayView
        this.storyDetailsWebView = webView

        // The helper is created only once and is reused on later page loads; proceedEvent depends
        // on it, and its prepare and loadUrl calls do nothing while it is null.
        if(pianoWebViewHelper==null) {
            pianoWebViewHelper = PianoWebViewHelper().apply {
                init(null, Piano.serviceLocator.pianoOverlayListener)
            }
        }

        // Handles an event that arrived before this page was ready.
        event?.let {
            proceedEvent()
            content = pendingArticle
            Piano.serviceLocator.pianoOverlayListener.onOpen(it.eventData, pendingArticle)
        }
    }

    /**
     * Prepares the inlay WebView, shows the inlay and tells the story page to make room for it,
     * then loads the template URL; nothing is shown when the event URL or the inlay WebView is
     * missing.
     */
    private fun proceedEvent(){
        val pianoContentWebView = pianoInlayView?.findViewById<WebView>(R.id.web_view)
        val inlayTopOverlayView = pianoInlayView?.findViewById<View>(R.id.inlayTopOverlayView)

        pianoContentWebView?.setBackgroundColor(Color.TRANSPARENT)
        event?.let { event ->
            val url = event.eventData?.url
            if (url != null && pianoContentWebView != null) {
                pianoWebViewHelper?.prepare(pianoContentWebView, null, null, event.eventExecutionContext.trackingId){ pianoContentWebView.evaluateJavascript("document.getElementsByTagName('nofadeout').length") {
                    // Skip the fade-out gradient when the template contains <nofadeout> elements
                    if ((it?.toIntOrNull() ?: 0) > 0)
                        // evaluateJavascript returns the count as a string, e.g. "2" gives 2 and
                        // skips the gradient, while "0" or an unparsable result gives 0 and
                        // applies it.
                        return@evaluateJavascript
                    inlayTopOverlayView?.setBackgroundResource(R.drawable.inlay_overlay_gradient)
                    } }

                pianoInlayView?.isVisible = true
                storyDetailsWebView?.loadUrl("javascript:activatePianoInlay()")
                onPianoInlayShownListener?.invoke(true)

                pianoWebViewHelper?.loadUrl(url)

                inlayTopOverlayView?.isVisible = true
            }
        }
    }

    private fun deactivateInlay() {
        storyDetailsWebView?.loadUrl("javascript:deactivatePianoInlay()")
    }

    /**
     * Hides the inlay and clears both stored events, so the next onPianoInlayLoaded cannot count
     * as a new meter.
     */
    fun reset() {
        onPianoInlayShownListener?.invoke(false)
        deactivateInlay()
        pianoInlayView?.visibility = View.GONE
        resetLastEvent()
        eventOld = null
    }

    /**
     * Keeps eventOld, so the next load is shown without the new-meter check, because that check
     * needs this.event to be non-null.
     */
    fun resetLastEvent() {
        this.event = null
    }
}
