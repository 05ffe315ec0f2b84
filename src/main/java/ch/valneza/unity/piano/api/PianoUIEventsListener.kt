package ch.valneza.unity.piano.api

import android.net.Uri
import ch.valneza.unity.piano.model.analytics.PianoEventData
import java.io.Serializable

/**
 * Actions requested by a Piano template page, routed by PianoWebViewHelper from the URL host.
 */
interface PianoUIEventsListener {
    fun closeOverlay()
    fun closeOverlayWithContentItBlocks(content: Serializable?)
    fun openLogin()
    fun openRegistrationScreen()
    fun openInAppOffers()
    fun openInAppPurchase(uri: Uri)
    fun openBookmarksScreen()
    fun openReadingHistoryScreen()
    fun userLogout(uri: Uri)
    fun openSupportEmail()
    fun goToUrl(url: String)
    fun handleJSCustomEvent(eventData: PianoEventData?)
}
