/*
 * Decides whether an entitlement or OIDC token has expired by comparing its expiry, given in epoch
 * seconds, with the time from PianoDateUtils. A missing token counts as not expired. Once a load
 * time has been recorded, a two-minute early margin applies.
 */
package ch.valneza.unity.piano.domain.entitlement

import ch.valneza.unity.piano.misc.PianoLogger
import ch.valneza.unity.piano.model.entitlement.Entitlement
import ch.valneza.unity.piano.model.oidc.OIDCUserData
import java.util.concurrent.TimeUnit

object PianoTokenUtils {
    private const val ABOUT_TO_EXPIRE_TIME_IN_MIN = 2L

    fun isEntitlementTokenExpired(entitlement: Entitlement?, lastEntitlementLoadingTime: Long): Boolean {
        if (entitlement == null) return false
        return isTokenExpired(lastEntitlementLoadingTime, entitlement.expTimeLong)
    }

    /**
     * For example, a token with 90_000 ms left counts as expired when lastEntitlementLoadingTime
     * is non-zero (90_000 < 120_000). When it is 0, the token counts as expired only after the
     * remaining time becomes negative.
     */
    private fun isTokenExpired(lastEntitlementLoadingTime: Long, tokenExpireTime: Long): Boolean {
        val tokenExpireTimeMillis = tokenExpireTime * 1000
        val tokenExpireTimeDifference = tokenExpireTimeMillis - PianoDateUtils.currentTrueTime

        PianoLogger.d(
            "Token Time in minutes from last loading ${timeInMinutesFromLastEntitlementLoading(lastEntitlementLoadingTime)} timeToExpire $tokenExpireTimeDifference"
        )

        // Once a token has been loaded before, treat it as expired shortly before the actual expiry
        return tokenExpireTimeDifference < (if (lastEntitlementLoadingTime != 0L) TimeUnit.MINUTES.toMillis(ABOUT_TO_EXPIRE_TIME_IN_MIN) else 0L)
    }

    fun isOIDCTokenExpired(oidcUserData: OIDCUserData?, lastEntitlementLoadingTime: Long): Boolean {
        if (oidcUserData == null) return false
        return isTokenExpired(lastEntitlementLoadingTime, oidcUserData.exp)
    }


    private fun timeInMinutesFromLastEntitlementLoading(lastEntitlementLoadingTime: Long): Long {
        // Used only for logging and based on the device clock; a load time of 0 gives minutes
        // since the epoch.
        return TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastEntitlementLoadingTime)
    }


}
