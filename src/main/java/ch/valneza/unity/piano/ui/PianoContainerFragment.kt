/*
 * Hosts a Piano template page inside a child container and reports its lifecycle to the shared
 * overlay listener. newInstance stores the ShowTemplate event and article in fields. onViewCreated
 * reads back a saved event if there is one, calls onOpen, builds a PianoTemplateDialogFragment
 * with the listener attached and puts it into the container. The event goes into saved state as a
 * converted string, but the article does not, so after recreation the article is null.
 * onDestroyView calls onClose for the same event, and on tablets the container is narrowed with
 * side margins on creation and on each configuration change.
 */
package ch.valneza.unity.piano.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ch.valneza.piano.R
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.misc.getScreenWidth
import ch.valneza.unity.piano.misc.isLandscapeOrientation
import ch.valneza.unity.piano.misc.isTablet
import ch.valneza.unity.piano.misc.PianoObjectToStringConverter
import ch.valneza.unity.piano.ui.custom.PianoTemplateDialogFragment
import com.google.gson.reflect.TypeToken
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable

class PianoContainerFragment : Fragment() {

    /**
     * Turns the event into a string for the saved-state Bundle and rebuilds it from that string.
     */
    private val objectToStringConverter: PianoObjectToStringConverter = Piano.serviceLocator
        .provideObjectToStringConverter()

    /**
     * Set by newInstance or restored in onViewCreated; while it is null, no template is shown and
     * nothing is opened, closed or saved.
     */
    private var showTemplateEvent: Event<ShowTemplate>? = null

    private var unityArticle: Serializable? = null

    private val pianoOverlayListener: PianoOverlayListener = Piano.serviceLocator.pianoOverlayListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.iapi_fragment_piano_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState?.containsKey(SHOW_TEMPLATE) == true) {
            // The TypeToken keeps the generic Event<ShowTemplate> type so the converter can
            // rebuild it; a saved string replaces any event set by newInstance.
            val type = object : TypeToken<Event<ShowTemplate>>() {}.type
            showTemplateEvent = objectToStringConverter.fromString(savedInstanceState.getString(SHOW_TEMPLATE, ""), type)
        }
        showTemplateEvent?.let { event ->
            val eventData = event.eventData
            pianoOverlayListener.onOpen(eventData, unityArticle)
            // A missing URL falls back to about:blank, and the close-button flag decides whether
            // the child shows its back button.
            val pianoTemplateDialogFragment = PianoTemplateDialogFragment.newInstance(
                eventData.url ?: "about:blank",
                event.eventExecutionContext.trackingId,
                unityArticle,
                eventData.showCloseButton
            )
            // Assigned before the transaction so the child already has the listener when it
            // creates its view.
            pianoTemplateDialogFragment.pianoUIEventsListener = pianoOverlayListener
            setupTablet()
            // replace swaps out any fragment already in the container, including one restored by
            // the child manager, and commitAllowingStateLoss lets the commit go through even after
            // state was saved.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fpc_container, pianoTemplateDialogFragment)
                .commitAllowingStateLoss()
        }
    }

    private fun setupTablet() {
        if (context == null || context?.isTablet() == true) {
            // Posted to the view so it runs after the current layout pass. Landscape leaves half
            // the width: a 1200 px screen gets 300 px on each side. Portrait leaves three fifths:
            // an 800 px screen gets 160 px on each side.
            view?.post {
                view?.findViewById<View>(R.id.fpc_container)?.apply {
                    val isLandscape = context.isLandscapeOrientation()
                    val width = context.getScreenWidth()
                    val lp = layoutParams
                    if (lp is FrameLayout.LayoutParams) {
                        lp.gravity = Gravity.CENTER_VERTICAL
                        if (isLandscape) {
                            lp.marginStart = width / 4
                            lp.marginEnd = width / 4
                        } else {
                            lp.marginStart = width / 5
                            lp.marginEnd = width / 5
                        }
                        // Reassigning the params makes the view request a new layout with the new
                        // margins.
                        layoutParams = lp
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputes the margins because the orientation and screen width may have changed.
        setupTablet()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        showTemplateEvent?.let {
            // Pairs with the onOpen call made when the view was created.
            pianoOverlayListener.onClose(it.eventData, unityArticle)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        showTemplateEvent?.let {
            outState.putString(SHOW_TEMPLATE, objectToStringConverter.toString(it))
        }
    }

    fun onBackPressed(): Boolean {
        // Always consumes the back press; the event data is null when no template event is set.
        pianoOverlayListener.onBackPressed(false, showTemplateEvent?.eventData, unityArticle)
        return true
    }

    companion object {

        private const val FRAGMENT_TAG = "ShowTemplateDialogFragment"
        private const val SHOW_TEMPLATE = "SHOW_TEMPLATE"

        /**
         * Creates a new instance of the [PianoContainerFragment] with the provided arguments.
         */
        fun newInstance(
            showTemplateEvent: Event<ShowTemplate>,
            content: Serializable?
        ) = PianoContainerFragment().apply {
            this.showTemplateEvent = showTemplateEvent
            unityArticle = content
        }
    }
}
