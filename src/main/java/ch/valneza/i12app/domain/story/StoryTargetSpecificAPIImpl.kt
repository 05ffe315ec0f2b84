/*
 * Implements StoryTargetSpecificAPI by forwarding paywall login-status changes to story login
 * listeners and by exposing a login check and the login overlay. One paywall listener is
 * registered with the notifier at construction and on each ON_CREATE, and removed on ON_DESTROY.
 * When it fires, it passes the current profile-exists flag to every listener in
 * storyLoginStateListeners. Story listeners are kept in a set, so adding the same instance twice
 * leaves one entry. isUserLoggedIn reads the same profile check that the forwarded flag uses.
 */
package ch.valneza.i12app.domain.story

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ch.valneza.i12app.domain.paywall.PaywallSubscriptionStatusNotifier
import ch.valneza.i12app.ui.activities.Navigator
import ch.valneza.i12app.utils.PaywallUtils
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unitystory.domain.targetcomponents.StoryLoginStatusListener
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI
import javax.inject.Inject

@ActivityScope
class StoryTargetSpecificAPIImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val paywallSubscriptionStatusNotifier: PaywallSubscriptionStatusNotifier,
    val navigator: Navigator
) : StoryTargetSpecificAPI {

    /**
     * Listeners registered by story code; each is notified on every paywall login-status change
     * until removed.
     */
    private val storyLoginStateListeners = mutableSetOf<StoryLoginStatusListener>()
    private val paywallStateListener = object : PaywallSubscriptionStatusNotifier.PaywallStatusUpdateListener {
        override fun userLoginStatusChanged() {
            storyLoginStateListeners.forEach {
                // The profile check runs once per listener, so each receives the status as it is
                // at that moment.
                it.onLoginStatusChanged(PaywallUtils.isPaywallProfileExist())
            }
        }
    }


    init {
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                paywallSubscriptionStatusNotifier.removeListener(paywallStateListener)
            }
            if (event == Lifecycle.Event.ON_CREATE) {
                paywallSubscriptionStatusNotifier.addListener(paywallStateListener)
            }
        })
        paywallSubscriptionStatusNotifier.addListener(paywallStateListener)
    }

    override fun setLoginStatusListener(
        loginStatusListener: StoryLoginStatusListener
    ) {
        storyLoginStateListeners.add(loginStatusListener)
    }

    override fun removeLoginStatusListener(
        loginStatusListener: StoryLoginStatusListener
    ) {
        storyLoginStateListeners.remove(loginStatusListener)
    }

    override fun isUserLoggedIn(): Boolean {
        return PaywallUtils.isPaywallProfileExist()
    }

    override fun openLoginScreen() {
        // Opens the login overlay, passing null as its argument.
        navigator.showLoginScreenOverlay(null)
    }

}
