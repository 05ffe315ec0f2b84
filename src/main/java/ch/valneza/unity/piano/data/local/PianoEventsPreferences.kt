/*
 * Stores the latest Piano login, logout, refresh-token and tracking-response strings in the
 * "PianoEventsPrefs" store. Each fixed key has one getter and setter pair, and every pair passes
 * its key to BasePreferences.
 */
package ch.valneza.unity.piano.data.local

import android.content.Context

class PianoEventsPreferences(context: Context) : BasePreferences(context, PIANO_EVENTS_PREFS) {

    /**
     * Returns the empty string when nothing has been stored; each setter writes through apply and
     * returns Unit.
     */
    fun getLoginState(): String = getStringValue(PIANO_LOGIN)
    fun setLoginState(value: String) = setStringValue(PIANO_LOGIN, value)

    fun getLogoutState(): String = getStringValue(PIANO_LOGOUT)
    fun setLogoutState(value: String) = setStringValue(PIANO_LOGOUT, value)

    fun getRefreshToken(): String = getStringValue(PIANO_REFRESH_TOKEN)
    fun setRefreshToken(value: String) = setStringValue(PIANO_REFRESH_TOKEN, value)

    fun getLastOverlayTracking(): String = getStringValue(PIANO_OVERLAY_TRACKING_RESPONSE)
    fun setLastOverlayTracking(value: String) = setStringValue(PIANO_OVERLAY_TRACKING_RESPONSE, value)

    fun getLastPurchaseTracking(): String = getStringValue(PIANO_PURCHASE_TRACKING_RESPONSE)
    fun setLastPurchaseTracking(value: String) = setStringValue(PIANO_PURCHASE_TRACKING_RESPONSE, value)

    companion object {

        // Name of the plain file; the encrypted file becomes "PianoEventsPrefsEncrypted".
        const val PIANO_EVENTS_PREFS = "PianoEventsPrefs"
        // These keys are private, so their values can be reached only through the accessors above.
        private const val PIANO_LOGIN = "PIANO_LOGIN"
        private const val PIANO_LOGOUT = "PIANO_LOGOUT"
        private const val PIANO_REFRESH_TOKEN = "PIANO_REFRESH_TOKEN"
        private const val PIANO_OVERLAY_TRACKING_RESPONSE = "PIANO_OVERLAY_TRACKING_RESPONSE"
        private const val PIANO_PURCHASE_TRACKING_RESPONSE = "PIANO_PURCHASE_TRACKING_RESPONSE"
    }
}
