/*
 * Records Piano account and paywall events as short timestamped strings in PianoEventsPreferences,
 * keeping only the latest entry for each kind of event. Login, token refresh, logout and overlay
 * entries are joined later by getLog. The purchase result is stored on its own and read through
 * getLastPianoPurchaseTrackLog. Every timestamp comes from getDate, which uses getDateFormatter.
 */
package ch.valneza.unity.piano.domain.events

import android.os.Build
import ch.valneza.unity.piano.data.local.PianoEventsPreferences
import io.piano.android.api.anon.model.TermConversion
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

class PianoEventsLogger(var preferences: PianoEventsPreferences) {

    fun onPianoLogin() {
        // The trailing semicolon is part of the stored value, so getLog shows it just before its #
        // separator.
        preferences.setLoginState("Login:${getDate()};")
    }

    fun onPianoLogout() {
        preferences.setLogoutState("Logout:${getDate()}")
    }

    fun onPianoTokenRefresh(isSuccess: Boolean) {
        // Stored as, e.g., "Token Refresh: error | <timestamp>"; each call overwrites the previous
        // refresh result.
        val str = "Token Refresh: ${if (isSuccess) "success" else "error"} | ${getDate()}"
        preferences.setRefreshToken(str)
    }

    fun onPianoOverlayShown(templateId: String?, map: Map<String, String>) {
        Timber.d("onPianoOverlayShown OverlayId:$templateId|${getDate()}|$map")
        // The map is stored through its toString form, the same text as the debug line. getDate
        // runs twice here, so the logged and stored timestamps can differ if a second boundary
        // passes between the calls.
        preferences.setLastOverlayTracking("OverlayId:$templateId|${getDate()}|$map")
    }

    fun onPianoPurchaseTracked(isSuccess: Boolean, code: Int? = null, termConversion: TermConversion? = null, error: Throwable? = null) {
        if (isSuccess) {
            preferences.setLastPurchaseTracking("success")
        } else {
            // A failure with code, termConversion and error all null matches no branch, so the
            // previously stored purchase result stays and is logged again below. A code or
            // termConversion takes precedence over an exception.
            when {
                code != null || termConversion != null -> {
                    preferences.setLastPurchaseTracking("error | code =$code | termConversion=$termConversion")
                }
                error != null -> {
                    preferences.setLastPurchaseTracking("error | exception=${error::class.java.simpleName} | errorMessage=${error.message}")
                }
            }
        }

        Timber.d("PURCHASE ${preferences.getLastPurchaseTracking()}")
    }

    private fun getDate(): String {
        return try {
            // If formatting throws, the raw epoch milliseconds are written instead, so a timestamp
            // is present in every case.
            getDateFormatter().format(System.currentTimeMillis())
        } catch (e: Exception) {
            e.printStackTrace()
            System.currentTimeMillis().toString()
        }
    }

    // The "XXX" zone pattern is only available from API 24; older versions format in GMT without offset
    private fun getDateFormatter(): SimpleDateFormat {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
        } else {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            dateFormat
        }
    }

    fun getLastPianoPurchaseTrackLog(): String {
        return preferences.getLastPurchaseTracking()
    }

    fun getLog(): String {
        // Entries are appended in a fixed order (login, refresh, logout, overlay), each followed
        // by #, and empty ones are skipped. With only login and overlay stored the result is
        // "Login:<t>;#OverlayId:...#", and with nothing stored it is an empty string. Purchase
        // tracking is never included.
        var str = ""
        if (preferences.getLoginState().isNotEmpty()) {
            str = "${preferences.getLoginState()}#"
        }

        if (preferences.getRefreshToken().isNotEmpty()) {
            str += "${preferences.getRefreshToken()}#"
        }

        if (preferences.getLogoutState().isNotEmpty()) {
            str += "${preferences.getLogoutState()}#"
        }

        if (preferences.getLastOverlayTracking().isNotEmpty()) {
            str += "${preferences.getLastOverlayTracking()}#"
        }

        return str
    }

}
