package ch.valneza.unitysdk.misc.extensions

import android.content.SharedPreferences

/**
 * Stores value under key (a null value removes the key); commit writes synchronously, else apply.
 */
fun SharedPreferences.save(key: String, value: Any?, commit: Boolean = false) {
    val editor = edit()
    when (value) {
        null -> editor.remove(key)
        is String -> editor.putString(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        else -> throw IllegalArgumentException("Unsupported preference type ${value.javaClass}")
    }
    if (commit) editor.commit() else editor.apply()
}
