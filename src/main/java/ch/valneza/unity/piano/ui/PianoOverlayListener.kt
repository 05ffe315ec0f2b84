package ch.valneza.unity.piano.ui

import ch.valneza.unity.piano.api.PianoUIEventsListener
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable

/**
 * Hears when a Piano overlay opens, closes or is left with back, with the content it covers.
 */
interface PianoOverlayListener : PianoUIEventsListener {
    fun <T : Serializable> onOpen(showTemplateEvent: ShowTemplate, content: T?)
    fun <T : Serializable> onClose(showTemplateEvent: ShowTemplate, content: T?)
    fun <T : Serializable> onBackPressed(isFromBusinessLogic: Boolean, showTemplateEvent: ShowTemplate?, content: T?)
}
