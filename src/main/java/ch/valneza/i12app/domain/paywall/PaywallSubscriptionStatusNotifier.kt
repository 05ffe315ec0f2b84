/*
 * Registers itself with the injected EventBus at construction and turns OnUpdateUserProfile events
 * into listener callbacks. Statuses 1 and 2 trigger userSubscriptionStatusUpdated, statuses 3 and
 * 4 trigger userLoginStatusChanged, and every other status is ignored.
 */
package ch.valneza.i12app.domain.paywall

import ch.valneza.i12app.misc.events.OnUpdateUserProfile
import ch.valneza.unity.di.AppScope
import de.greenrobot.event.EventBus
import javax.inject.Inject

@AppScope
class PaywallSubscriptionStatusNotifier @Inject constructor(
    eventBus: EventBus
) {

    private val listeners = mutableSetOf<PaywallStatusUpdateListener>()

    init {
        // Greenrobot EventBus finds handlers by the onEvent method name, so renaming onEvent stops
        // delivery.
        eventBus.register(this)
    }

    interface PaywallStatusUpdateListener {
        /**
         * Both methods default to no-ops, so a listener overrides only the callbacks it needs.
         */
        fun userSubscriptionStatusUpdated() = Unit
        fun userLoginStatusChanged() = Unit
    }

    fun addListener(listener: PaywallStatusUpdateListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: PaywallStatusUpdateListener) {
        listeners.remove(listener)
    }

    fun onEvent(onUpdateUserProfile: OnUpdateUserProfile) {
        // Example: status 4 skips this branch and reaches the second one, so each listener gets
        // userLoginStatusChanged only.
        if (onUpdateUserProfile.status == 1 || onUpdateUserProfile.status == 2) {
            notifyListeners()
        }
        if (onUpdateUserProfile.status == 3 || onUpdateUserProfile.status == 4) {
            listeners.forEach { listener -> listener.userLoginStatusChanged() }
        }
    }

    private fun notifyListeners() {
        listeners.forEach { listener ->
            listener.userSubscriptionStatusUpdated()
        }
    }
}
