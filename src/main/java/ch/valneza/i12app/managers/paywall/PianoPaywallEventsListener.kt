/*
 * Routes events from the Piano paywall overlay to navigation, analytics, support email and logout
 * handling, and closes the overlay on certain user-profile updates posted on the EventBus.
 * subscribe attaches this object to the EventBus and the handler lambda to the overlay listener,
 * and unsubscribe detaches both, so the two calls are meant to be paired. The injected
 * PianoOverlayListener must be a PaywallPianoOverlayListenerImpl, or both methods throw
 * ClassCastException.
 */
package ch.valneza.i12app.managers.paywall

import android.os.Handler
import android.os.Looper
import ch.valneza.i12app.domain.firebaseEvents.TwelveAppFirebaseEventsController
import ch.valneza.i12app.domain.paywall.PaywallOverlayClose
import ch.valneza.i12app.domain.paywall.PaywallOverlayCloseWithContent
import ch.valneza.i12app.domain.paywall.PaywallOverlayEvent
import ch.valneza.i12app.domain.paywall.PaywallOverlayEventBack
import ch.valneza.i12app.domain.paywall.PaywallOverlayEventClose
import ch.valneza.i12app.domain.paywall.PaywallOverlayEventLogout
import ch.valneza.i12app.domain.paywall.PaywallOverlayEventOpen
import ch.valneza.i12app.domain.paywall.PaywallOverlayGoToUrl
import ch.valneza.i12app.domain.paywall.PaywallOverlayOpenInAppOffers
import ch.valneza.i12app.domain.paywall.PaywallOverlayOpenLogin
import ch.valneza.i12app.domain.paywall.PaywallOverlayOpenRegistration
import ch.valneza.i12app.domain.paywall.PaywallOverlayOpenSupportEmail
import ch.valneza.i12app.domain.paywall.PaywallPianoOverlayListenerImpl
import ch.valneza.i12app.domain.paywall.PaywallSystemManager
import ch.valneza.i12app.managers.DeepLinkManager
import ch.valneza.i12app.misc.events.OnTrackDetails
import ch.valneza.i12app.misc.events.OnUpdateUserProfile
import ch.valneza.i12app.ui.activities.Navigator
import ch.valneza.i12app.utils.TwelveAppEmailUtils
import ch.valneza.unity.piano.ui.PianoOverlayListener
import de.greenrobot.event.EventBus
import javax.inject.Inject

class PianoPaywallEventsListener @Inject constructor(
    private val pianoOverlayListener: PianoOverlayListener,
    val navigator: Navigator,
    val eventBus: EventBus,
    val paywallSystemManager: PaywallSystemManager,
    private val twelveAppFirebaseEventsController: TwelveAppFirebaseEventsController,
    private val twelveAppEmailUtils: TwelveAppEmailUtils,
    private val deepLinkManager: DeepLinkManager
) {

    /**
     * Kept in a field so the same lambda instance passed to addListener can later be passed to
     * removeListener. Open and close events, and any other event type, are ignored. Login and
     * registration both open the same login overlay.
     */
    private val pianoPaywallEventsListener: (PaywallOverlayEvent) -> Unit = { event: PaywallOverlayEvent ->
        when (event) {
            is PaywallOverlayEventBack -> {
                twelveAppFirebaseEventsController.onPaywallFail()
            }
            is PaywallOverlayClose -> {
                // The false flag marks a close with no content. The true flag in the next branch
                // is the only difference for PaywallOverlayCloseWithContent.
                navigator.closePianoFragment(false)
            }
            is PaywallOverlayCloseWithContent -> {
                navigator.closePianoFragment(true)
            }
            is PaywallOverlayEventClose -> {
            }
            is PaywallOverlayEventOpen -> {
            }
            is PaywallOverlayOpenInAppOffers -> {
                navigator.showAbonnementFragment(true)
            }
            is PaywallOverlayOpenLogin -> {
                navigator.showLoginScreenOverlay()
            }
            is PaywallOverlayOpenRegistration -> {
                navigator.showLoginScreenOverlay()
            }
            is PaywallOverlayGoToUrl -> {
                navigator.openPianoOverlayUrl(event.url)
            }
            is PaywallOverlayOpenSupportEmail -> {
                twelveAppEmailUtils.sendSupportEmail()
            }
            is PaywallOverlayEventLogout -> {
                deepLinkManager.handleLogout(event.uri)
            }
            else -> {}
        }
    }

    fun subscribe() {
        // Registering is what lets greenrobot EventBus deliver OnUpdateUserProfile posts to
        // onEvent.
        eventBus.register(this)
        (pianoOverlayListener as PaywallPianoOverlayListenerImpl).addListener(pianoPaywallEventsListener)
    }

    fun unsubscribe() {
        eventBus.unregister(this)
        (pianoOverlayListener as PaywallPianoOverlayListenerImpl).removeListener(pianoPaywallEventsListener)
    }

    /**
     * Does nothing while the C1 paywall overlay is active. Otherwise, a status of exactly 3 closes
     * the Piano fragment without content, and any other status is ignored.
     */
    fun onEvent(onUpdateUserProfile: OnUpdateUserProfile) {
        if (paywallSystemManager.isC1PaywallOverlayActive()) {
            return
        }

        if (onUpdateUserProfile.status == 3) {
            navigator.closePianoFragment(false)
            // The Handler is bound to the main looper, so OnTrackDetails is posted on the main
            // thread 500 ms after the close, whatever thread delivered this event.
            Handler(Looper.getMainLooper()).postDelayed({
                eventBus.post(OnTrackDetails())
            }, 500)
        }
    }
}
