/*
 * Tracks emergency mode by caching the entitlement controller's flag at construction and
 * re-reading it after each entitlement load; emergencyListener fires only when the new value
 * differs from the cached one.
 */
package ch.valneza.i12app.domain.emergency

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import javax.inject.Inject

@AppScope
class EmergencyModeController @Inject constructor(private val pianoEntitlementController: PianoEntitlementController) {

    var emergencyListener: (() -> Unit)? = null

    private var isEmergencyModeActive = pianoEntitlementController.isEmergencyModeActive()

    init {
        subscribeOnFBConfigLoadEvent()
    }

    private fun subscribeOnFBConfigLoadEvent() {
        pianoEntitlementController.addEntitlementLoadingListener { _, _ ->
            val isEmergencyActive = pianoEntitlementController.isEmergencyModeActive()
            if (this@EmergencyModeController.isEmergencyModeActive != isEmergencyActive) {
                emergencyListener?.invoke()
            }

            // Stored after the comparison, so the next load is compared against this result.
            this@EmergencyModeController.isEmergencyModeActive = isEmergencyActive
        }
    }
}
