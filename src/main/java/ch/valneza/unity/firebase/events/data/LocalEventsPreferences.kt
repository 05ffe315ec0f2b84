/*
 * Wraps a preference file with typed getters and setters and keeps a per-day app-open counter. The
 * counter is a TreeMap cached in memory, and the first getAppOpenedPerDay call loads it from a
 * stored Gson string. After each increaseAppOpenCountPerDay the map is written back as that
 * string. removeLatestOne caps how many days the counter holds.
 */
package ch.valneza.unity.firebase.events.data

import android.content.Context
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils
import com.google.gson.reflect.TypeToken
import java.util.TreeMap
import javax.inject.Inject
import timber.log.Timber

class LocalEventsPreferences @Inject constructor(
    private val context: Context,
    private val objectToStringConverter: ObjectToStringConverter,
) {
    private val preferenceUtils = PreferenceUtils(context, LOCAL_PREFERENCES)
    /**
     * Null until loaded or set; once non-null, getAppOpenedPerDay returns it without reading
     * storage.
     */
    private var appOpenedPerDay: TreeMap<String, Int>? = null

    protected fun getBoolean(key: String?): Boolean {
        return preferenceUtils.getBooleanValue(key)
    }

    protected fun setBoolean(key: String?, value: Boolean) {
        preferenceUtils.setBooleanWithKey(key, value)
    }

    fun setInt(key: String?, value: Int) {
        val editor = preferenceUtils.sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        return preferenceUtils.getIntValue(
            key, defaultValue
        )
    }

    /**
     * A missing key counts as 0, so the first call stores and returns 1.
     */
    fun increase(key: String?): Int {
        var attemptCount = getInt(key, 0)
        preferenceUtils.setIntValue(key, ++attemptCount)
        return attemptCount
    }

    fun setLong(key: String, value: Long) {
        // Long values are stored under the key plus "_L", so a long and another value with the
        // same name stay apart; only getLong reads them back.
        preferenceUtils.setLongValue(key + LONG_SUFFIX, value)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return preferenceUtils.getLongValue(
            key + LONG_SUFFIX, defaultValue
        )
    }

    fun getString(key: String?, defaultValue: String?): String? {
        return preferenceUtils.getStringValue(key, defaultValue)
    }

    fun setString(key: String?, value: String?) {
        preferenceUtils.setStringValue(key, value)
    }

    /**
     * Replaces only the in-memory map; nothing is written until the next
     * increaseAppOpenCountPerDay.
     */
    fun setAppOpenedPerDay(appOpenedPerDay: TreeMap<String, Int>?) {
        this.appOpenedPerDay = appOpenedPerDay
    }

    fun getAppOpenedPerDay(): TreeMap<String, Int>? {
        appOpenedPerDay?.also {
            return it
        }
        val localTreeMap = getString(APP_OPENED_PER_DAY_MAP, "")
        appOpenedPerDay = (
            if (localTreeMap?.isEmpty() != false) {
                TreeMap()
            } else {
                val gson = object : TypeToken<TreeMap<String, Int>>() {}.type
                objectToStringConverter.fromString(localTreeMap, gson) as TreeMap<String, Int>?
            }
            )
        return appOpenedPerDay
    }

    fun increaseAppOpenCountPerDay(date: String) {
        if (getAppOpenedPerDay() == null) {
            appOpenedPerDay = getAppOpenedPerDay()
        }
        // Trimming runs only for a date not yet in the map, and before that date is added. A map
        // holding 31 days therefore drops one and ends with 31 again.
        if (!getAppOpenedPerDay()!!.containsKey(date)) {
            removeLatestOne(getAppOpenedPerDay())
            getAppOpenedPerDay()!![date] = 1
        } else {
            val openedCount = getAppOpenedPerDay()!![date]
            getAppOpenedPerDay()!![date] = openedCount!!.plus(1)
        }
        preferenceUtils.setStringValue(
            APP_OPENED_PER_DAY_MAP, objectToStringConverter.toString(
                getAppOpenedPerDay(), object : TypeToken<TreeMap<String, Int>>() {}.type
            )
        )
        Timber.d("map  " + getAppOpenedPerDay())
    }

    // Drops the entry with the smallest numeric key once more than DAYS_STORE days are kept
    fun removeLatestOne(map: MutableMap<String, Int>?) {
        // Keys are parsed with toInt, so every key must be an integer string. They are compared as
        // numbers: with keys "5" and "12", the entry "5" is removed, although the TreeMap orders
        // "12" first.
        if (map!!.size > DAYS_STORE) {
            var minKey: Int = Int.MAX_VALUE.minus(0)
            var minKeyStr = ""
            map.keys.forEach { key ->
                val keyInt = (key.toInt())
                if (keyInt < minKey) {
                    minKey = keyInt
                    minKeyStr = key
                    return@forEach
                }
            }
            map.remove(minKeyStr)
        }
    }

    companion object {
        private const val LOCAL_PREFERENCES = "LocalPreferences"
        private const val LONG_SUFFIX = "_L"
        private const val APP_OPENED_PER_DAY_MAP = "app_opened_per_day_map"
        const val DAYS_STORE = 30
    }
}
