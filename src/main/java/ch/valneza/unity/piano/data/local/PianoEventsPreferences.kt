package ch.valneza.unity.piano.data.local

import android.content.Context

/**
 * Uses its own "PianoEventsPrefs" files, so refreshToken here is stored apart from
 * OIDCPreferences.refreshToken.
 */
class PianoEventsPreferences(context: Context) : BasePreferences(context, PIANO_EVENTS_PREFS) {

    /**
     * Writes go through apply(), so the disk write is asynchronous. Reads in this process see the
     * new value at once.
     */
    var loginState: String
        get() = getStringValue(PIANO_LOGIN)
        set(value) = setStringValue(PIANO_LOGIN, value)

    var logoutState: String
        get() = getStringValue(PIANO_LOGOUT)
        set(value) = setStringValue(PIANO_LOGOUT, value)

    var refreshToken: String
        get() = getStringValue(PIANO_REFRESH_TOKEN)
        set(value) = setStringValue(PIANO_REFRESH_TOKEN, value)

    var lastOverlayTracking: String
        get() = getStringValue(PIANO_OVERLAY_TRACKING_RESPONSE)
        set(value) = setStringValue(PIANO_OVERLAY_TRACKING_RESPONSE, value)

    var lastPurchaseTracking: String
        get() = getStringValue(PIANO_PURCHASE_TRACKING_RESPONSE)
        set(value) = setStringValue(PIANO_PURCHASE_TRACKING_RESPONSE, value)

    companion object {

        const val PIANO_EVENTS_PREFS = "PianoEventsPrefs"
        private const val PIANO_LOGIN = "PIANO_LOGIN"
        private const val PIANO_LOGOUT = "PIANO_LOGOUT"
        private const val PIANO_REFRESH_TOKEN = "PIANO_REFRESH_TOKEN"
        private const val PIANO_OVERLAY_TRACKING_RESPONSE = "PIANO_OVERLAY_TRACKING_RESPONSE"
        private const val PIANO_PURCHASE_TRACKING_RESPONSE = "PIANO_PURCHASE_TRACKING_RESPONSE"
    }
}
