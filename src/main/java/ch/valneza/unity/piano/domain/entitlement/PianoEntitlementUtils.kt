/*
 * Decides whether an entitlement token should be reloaded from the time left before expiry and the
 * minutes since the last load, both measured against PianoDateUtils.currentTrueTime.
 */
package ch.valneza.unity.piano.domain.entitlement

import ch.valneza.unity.piano.misc.PianoLogger
import ch.valneza.unity.piano.model.entitlement.Entitlement

import java.util.concurrent.TimeUnit

object PianoEntitlementUtils {
    private const val ABOUT_TO_EXPIRE_TIME_IN_MIN = 2L
    private const val ENTITLEMENT_UPDATE_TIME_IN_MIN = 10L

    fun isEntitlementTokenExpired(entitlement: Entitlement?, lastEntitlementLoadingTime: Long): Boolean {
        // A null entitlement never reports expiry, whatever the loading time.
        if (entitlement == null) {
            return false
        }

        // expiresIn is scaled by 1000 before the subtraction, so the difference is in milliseconds
        // like the threshold below.
        val timeToExpire = entitlement.expiresIn * 1000 - PianoDateUtils.currentTrueTime
        PianoLogger.d(
            "Token Time in minutes from last loading ${timeInMinutesFromLastEntitlementLoading(lastEntitlementLoadingTime)} timeToExpire $timeToExpire"
        )
        if (lastEntitlementLoadingTime == 0L) return true

        // Both conditions must hold: e.g. 60000 ms left (below 120000) and a last load 15 minutes
        // ago (above 10) gives true, while the same expiry with a load 5 minutes ago gives false.
        return timeToExpire < TimeUnit.MINUTES.toMillis(
            ABOUT_TO_EXPIRE_TIME_IN_MIN
        ) && timeInMinutesFromLastEntitlementLoading(lastEntitlementLoadingTime) > ENTITLEMENT_UPDATE_TIME_IN_MIN
    }

    private fun timeInMinutesFromLastEntitlementLoading(lastEntitlementLoadingTime: Long): Long {
        return TimeUnit.MILLISECONDS.toMinutes(PianoDateUtils.currentTrueTime - lastEntitlementLoadingTime)
    }
}
