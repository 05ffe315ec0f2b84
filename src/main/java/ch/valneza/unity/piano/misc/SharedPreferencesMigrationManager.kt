package ch.valneza.unity.piano.misc

import android.content.Context
import android.content.SharedPreferences

object SharedPreferencesMigrationManager {

    /**
     * Moves the values of the plain prefsName file into the encrypted preferences once and empties
     * the plain file. Nothing happens when encryption failed and the plain file is in use.
     */
    fun migratePrefsToEncryptedPrefsIfNeeded(context: Context, encryptedPreferences: SharedPreferences, prefsName: String) {
        val plainPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        if (plainPreferences === encryptedPreferences || plainPreferences.all.isEmpty()) return
        plainPreferences.copyTo(encryptedPreferences)
        plainPreferences.clear()
    }
}
