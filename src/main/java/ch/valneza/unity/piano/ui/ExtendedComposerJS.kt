package ch.valneza.unity.piano.ui

import io.piano.android.composer.showtemplate.ComposerJs

/**
 * [ComposerJs] that invokes [callback] when the template is closed.
 */
class ExtendedComposerJS(
        val callback: () -> Unit
) : ComposerJs() {

    /**
     * eventData is ignored; every close only runs the callback.
     */
    override fun closeOverridden(eventData: String?) {
        callback.invoke()
    }

}
