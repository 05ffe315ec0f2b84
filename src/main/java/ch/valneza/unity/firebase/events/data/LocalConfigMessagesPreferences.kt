/*
 * Stores a local config string and location-permission prompt state in a preference file of its
 * own, with one fixed key per value. Writes overwrite the earlier value, and reads fall back to
 * defaults.
 */
package ch.valneza.unity.firebase.events.data

import android.content.Context
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils
import javax.inject.Inject

class LocalConfigMessagesPreferences @Inject constructor(context: Context) {
    private val preferenceUtils = PreferenceUtils(context, PREFERENCES_NAME)
    private val LOCAL_CONFIG = "local_config"
    private val FRESH_INSTALL_LOCATION_SHEET_SHOWN = "fresh_install_location_sheet_shown"
    private val LOCATION_PERMISSION_PROMPT_TIMESTAMP = "location_permission_prompt_timestamp"
    private val LAST_LOCATION_PERMISSION_GRANT_RESULT = "last_location_permission_grant_res"

    fun saveLocalConfig(value: String?) = preferenceUtils.setStringValue(LOCAL_CONFIG, value)

    fun readLocalConfigMessages(): String = preferenceUtils.getStringValue(LOCAL_CONFIG)

    fun setFreshInstallLocationSheetShown() =
        preferenceUtils.setBooleanWithKey(FRESH_INSTALL_LOCATION_SHEET_SHOWN, true)

    /**
     * Records the current wall-clock time in milliseconds, so each call replaces the earlier
     * prompt time.
     */
    fun setLocationPermissionPromptTimestamp() =
        preferenceUtils.setLongValue(LOCATION_PERMISSION_PROMPT_TIMESTAMP, System.currentTimeMillis())

    fun setLastLocationPermissionGrantResult(value: Boolean) =
        preferenceUtils.setBooleanWithKey(LAST_LOCATION_PERMISSION_GRANT_RESULT, value)

    /**
     * Reads false until setFreshInstallLocationSheetShown has run; no method here sets it back to
     * false.
     */
    fun isFreshInstallLocationSheetShown() =
        preferenceUtils.getBooleanValue(FRESH_INSTALL_LOCATION_SHEET_SHOWN, false)

    fun getLocationPermissionPromptTimestamp(): Long? {
        // -1 is the default for a missing value and is mapped to null, so a caller cannot tell a
        // stored -1 from no stored time.
        val result = preferenceUtils.getLongValue(LOCATION_PERMISSION_PROMPT_TIMESTAMP, -1L)
        return if (result != -1L) {
            result
        } else {
            null
        }
    }

    fun getLastLocationPermissionGrantResult() =
        preferenceUtils.getBooleanValue(LAST_LOCATION_PERMISSION_GRANT_RESULT, false)

    companion object {
        private const val PREFERENCES_NAME = "LocalConfigMessagesPreferences"
    }
}
