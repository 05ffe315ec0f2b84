package ch.valneza.i12app.ui.activities.navigation

/**
 * Receives back-navigation screen changes and overlay close events.
 */
interface NavigatorListener {

    fun backNavigationScreenChanged(fragmentTag: String?)
    /**
     * Default no-op, so implementers only have to handle screen changes.
     */
    fun onOverlayClosed() {}
}
