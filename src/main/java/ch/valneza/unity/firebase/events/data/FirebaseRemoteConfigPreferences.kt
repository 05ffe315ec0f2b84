/*
 * Keeps a per-key displayed flag in its own preference file, alongside one Gson-serialized map
 * under KEY_DISPLAYED_ALERT_PARAMS that records how often and when each key was last displayed.
 * addDisplayedKey and removeValue change the flag and the map together. getAllKeys and
 * isKeyWasDisplayed look only at which keys exist, leaving out the map's own entry. Every update
 * reads the whole map through ObjectToStringConverter, changes one entry and writes the whole map
 * back, using a Gson TypeToken for its generic type.
 */
package ch.valneza.unity.firebase.events.data

import android.content.Context
import ch.valneza.unity.firebase.events.model.AlertParameters
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class FirebaseRemoteConfigPreferences @Inject constructor(
    val context: Context,
    private val objectToStringConverter: ObjectToStringConverter
) {
    private val preferenceUtils = PreferenceUtils(context, FIREBASE_REMOTE_PREFERENCES)

    // Removes every stored key that does not contain the given suffix
    fun removeAllKeysWithoutSuffix(suffix: String?) {
        preferenceUtils.sharedPreferences.apply {
            val all = this.all
            if (all != null && all.isNotEmpty()) {
                val edit = edit()
                all.keys.forEach {
                    if (!it.contains(suffix!!)) {
                        edit.remove(it)
                    }
                }
                edit.apply()
            }
        }
    }

    fun addDisplayedKey(key: String?) {
        // The counter is updated before the flag is set, so a key displayed twice keeps a true
        // flag and a count of 2.
        updateDisplayParams(key)
        preferenceUtils.setBooleanWithKey(key, true)
    }

    fun getAllKeys(): List<String> {
        return preferenceUtils.sharedPreferences.all.filter {
            it.key != KEY_DISPLAYED_ALERT_PARAMS
        }.keys
            .sorted().toList()
    }

    fun removeValue(key: String?, isRemoveDisplayParams: Boolean = true) {
        if (isRemoveDisplayParams)
            removeDisplayAlertParams(key)
        preferenceUtils.removeValue(key)
    }

    fun contains(key: String?): Boolean {
        return preferenceUtils.getBooleanValue(key)
    }

    /**
     * True for any stored flag key, even one holding false. This differs from contains, which
     * reads the flag's value.
     */
    fun isKeyWasDisplayed(key: String?): Boolean {
        return getAllKeys().contains(key)
    }

    private fun updateDisplayParams(alert: String?) {
        if (alert == null)
            return
        var paramsForAlertsMap = getAlertsMap()
        if (paramsForAlertsMap == null) {
            paramsForAlertsMap = LinkedHashMap()
        }
        var alertParams = paramsForAlertsMap[alert]
        if (alertParams == null)
            alertParams = AlertParameters()
        // The first display of a key gives count 1 with the current time; each later call adds one
        // and moves the timestamp forward.
        alertParams.displayedCount += 1
        alertParams.lastDisplayedTimestamp = System.currentTimeMillis()

        paramsForAlertsMap[alert] = alertParams

        preferenceUtils.setStringValue(
            KEY_DISPLAYED_ALERT_PARAMS, objectToStringConverter.toString(paramsForAlertsMap)
        )
    }

    private fun removeDisplayAlertParams(key: String?) {
        val paramsForAlertsMap = getAlertsMap()

        paramsForAlertsMap?.remove(key)

        preferenceUtils.setStringValue(
            KEY_DISPLAYED_ALERT_PARAMS, objectToStringConverter.toString(paramsForAlertsMap)
        )
    }

    fun getDisplayedAlertParams(key: String): AlertParameters? = getAlertsMap()?.get(key)

    private fun getAlertsMap(): LinkedHashMap<String, AlertParameters>? {
        val alertsMapString = preferenceUtils.getStringValue(KEY_DISPLAYED_ALERT_PARAMS)
        val gson = object : TypeToken<LinkedHashMap<String, AlertParameters>>() {}.type
        return objectToStringConverter.fromString(
            alertsMapString, gson
        ) as LinkedHashMap<String, AlertParameters>?
    }

    companion object {
        private const val FIREBASE_REMOTE_PREFERENCES = "FirebaseRemoteConfigPreferences"
        private const val KEY_DISPLAYED_ALERT_PARAMS =
            "DisplayedAlertParams"
    }
}
