/*
 * SharedPreferences extensions that copy all entries to another store, clear a store and write
 * values of supported types, with each edit applied asynchronously.
 */
package ch.valneza.unity.piano.misc

import android.content.SharedPreferences

import timber.log.Timber

// --- SharedPreferences Kotlin extensions ---

fun SharedPreferences.copyTo(dest: SharedPreferences) {
    // Every entry is written in its own edit, and values of unsupported types, such as string
    // sets, are logged and skipped.
    for ((key, value) in all) {
        dest.set(key, value)
    }
}


fun SharedPreferences.clear() {
    this.edit {
        it.clear()
    }
}

fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
    // The no-argument call resolves to the platform member, not this extension.
    val editor = this.edit()
    operation(editor)
    editor.apply()
}

fun SharedPreferences.set(key: String, value: Any?) {
    try {
        when (value) {
            is String, null -> edit { it.putString(key, value as String?) }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }
            else -> Timber.d("Unsupported Type: $value")
        }
    } catch (e: SecurityException) {
        e.printStackTrace()
    }
}
