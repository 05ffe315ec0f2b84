/*
 * Feeds user activity in one activity into the local app-events tracker. In init it subscribes to
 * back navigation, app resume, paywall status changes and alert-manager callbacks. Its public
 * methods let callers report paywall failure, article reads, subscription-page opens and shares.
 * Resume tracking only runs when the host is MainActivity. The resume listener is removed only
 * when a FragmentActivity host is destroyed. Closing an overlay sets a flag that suppresses the
 * next article-read count.
 */
package ch.valneza.i12app.domain.firebaseEvents

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ch.valneza.i12app.domain.app.AppUpdateStatusDetector
import ch.valneza.i12app.domain.paywall.PaywallSubscriptionStatusNotifier
import ch.valneza.i12app.ui.activities.MainActivity
import ch.valneza.i12app.ui.activities.Navigator
import ch.valneza.i12app.ui.activities.navigation.NavigatorListener
import ch.valneza.i12app.utils.PaywallUtils
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.firebase.events.domain.LocalAppEventsTracker
import ch.valneza.unity.firebase.events.model.FirebaseConfigMessage
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager
import javax.inject.Inject

@ActivityScope
class TwelveAppFirebaseEventsController @Inject constructor(
    private val activity: Activity,
    private val localEventsTracker: LocalAppEventsTracker,
    private val firebaseAlertManager: FirebaseAlertManager,
    private val paywallSubscriptionStatusNotifier: PaywallSubscriptionStatusNotifier,
    private val navigator: Navigator,
    private val applicationStateManager: ApplicationStateManager,
    private val appUpdateStatusDetector: AppUpdateStatusDetector,
) {

    /**
     * Set by onOverlayClosed and cleared by the next onArticleRead, which then records nothing.
     * Because this is a single flag, two overlay closes before a read still skip only one read.
     */
    private var isIgnoreNextArticleRead = false

    private val applicationStateListener = object : ApplicationStateManager.AppStateListener {
        override fun onApplicationResume() {
            // Instances hosted by any other activity record nothing on resume.
            if (activity !is MainActivity) return

            localEventsTracker.onAppOpen()

            // An open after an update is recorded in addition to the plain app open, not instead
            // of it.
            if (appUpdateStatusDetector.isWasAppUpdate()) {
                localEventsTracker.onAppOpenAfterUpdate()
            }

            localEventsTracker.setCurrentPlace("afterOpenApp")
        }

        override fun onApplicationPause() {
            // not used
        }
    }

    init {
        navigator.addNavigatorListener(object : NavigatorListener {
            override fun backNavigationScreenChanged(fragmentTag: String?) {
                // Returning to the main fragment is counted as finishing an article, subject to
                // the overlay flag.
                if (fragmentTag == "main_fragment_tag") {
                    onArticleRead()
                }
            }

            override fun onOverlayClosed() {
                super.onOverlayClosed()
                isIgnoreNextArticleRead = true
            }
        })

        val activityTemp = activity as? FragmentActivity
        // Only a FragmentActivity host gets this ON_DESTROY cleanup. For any other Activity, the
        // resume listener registered below stays with the manager.
        activityTemp?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                applicationStateManager.removeAppStateListener(applicationStateListener)
            }
        })
        applicationStateManager.addAppStateListener(applicationStateListener)

        paywallSubscriptionStatusNotifier.addListener(object : PaywallSubscriptionStatusNotifier.PaywallStatusUpdateListener {
            override fun userLoginStatusChanged() {
                localEventsTracker.onLoginStatusChanged()
            }

            override fun userSubscriptionStatusUpdated() {
                // This runs on every subscription status update. While in-app subscribed, each
                // update records a purchase again.
                if (PaywallUtils.isInAppSubscribed()) {
                    localEventsTracker.onBoughtSubscription()
                }
            }
        })

        // Only the app-review callback does work here. The generic board defers to the interface
        // default, and the other callbacks are empty.
        firebaseAlertManager.setFirebaseAlertManagerListener(
            object : FirebaseAlertManager.FirebaseAlertManagerListener {

                override fun onDisplayGenericBoard(
                    configMessageKey: String?,
                    configMessage: FirebaseConfigMessage
                ) {
                    super.onDisplayGenericBoard(configMessageKey, configMessage)
                }

                override fun onDisplayMessage(keyMessageObject: FirebaseKeyMessageObject?) {
                }

                override fun onDisplayInAppUpdatesFlow(key: String, isBlocking: Boolean) {

                }

                override fun onDisplayGPSDialog(key: String?) {}

                override fun onDisplayPushPrompt(key: String?, dialogType: String) {}

                override fun onDisplayAppReviewDialog() {
                    navigator.showAppReviewBottomSheetDialog()
                }
            })
    }

    /**
     * Moves only the current place; a failed paywall adds no countable event.
     */
    fun onPaywallFail() {
        localEventsTracker.setCurrentPlace("afterPaywall")
    }

    fun onArticleRead() {
        if (isIgnoreNextArticleRead) {
            isIgnoreNextArticleRead = false
            return
        }
        localEventsTracker.trackCountableEvent("count_article_read")
        localEventsTracker.setCurrentPlace("afterArticleRead")
    }

    fun onAboPageOpen() {
        localEventsTracker.trackCountableEvent("count_abopage")
    }

    fun onArticleShare() {
        localEventsTracker.trackCountableEvent("count_shares")
    }
}
