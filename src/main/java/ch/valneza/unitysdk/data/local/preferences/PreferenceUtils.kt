package ch.valneza.unitysdk.data.local.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Typed access to one named SharedPreferences file.
 */
class PreferenceUtils(context: Context, name: String) {

    val sharedPreferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getBooleanValue(key: String?, defaultValue: Boolean = false): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    fun setBooleanWithKey(key: String?, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    fun getIntValue(key: String?, defaultValue: Int = 0): Int = sharedPreferences.getInt(key, defaultValue)

    fun setIntValue(key: String?, value: Int) = sharedPreferences.edit().putInt(key, value).apply()

    fun getLongValue(key: String?, defaultValue: Long = 0L): Long = sharedPreferences.getLong(key, defaultValue)

    fun setLongValue(key: String?, value: Long) = sharedPreferences.edit().putLong(key, value).apply()

    /** An unset key reads as "". */
    fun getStringValue(key: String?): String = sharedPreferences.getString(key, "") ?: ""

    fun getStringValue(key: String?, defaultValue: String?): String? = sharedPreferences.getString(key, defaultValue)

    fun setStringValue(key: String?, value: String?) = sharedPreferences.edit().putString(key, value).apply()

    fun removeValue(key: String?) = sharedPreferences.edit().remove(key).apply()
}
