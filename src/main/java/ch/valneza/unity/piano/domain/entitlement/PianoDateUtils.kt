/*
 * Provides a current timestamp that uses NTP-synchronised time from TrueTime when it is available
 * and the device clock otherwise. init starts a one-time background sync, and currentTrueTime
 * reads the synced value once it is ready.
 */
package ch.valneza.unity.piano.domain.entitlement

import android.content.Context
import com.instacart.library.truetime.TrueTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

object PianoDateUtils {

    fun init(context: Context?) {
        // The sync runs on the IO dispatcher, so the caller never blocks and may read
        // currentTrueTime before the sync has finished.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Returning early avoids a second network sync when an earlier init already
                // succeeded.
                if (TrueTime.isInitialized()) {
                    return@launch
                }
                TrueTime.build()
                    .withNtpHost("time.google.com")
                    .withLoggingEnabled(false)
                    .withConnectionTimeout(30_000)
                    .initialize()
            } catch (e: Throwable) {
                // Failures are only printed; TrueTime then stays uninitialised, so currentTrueTime
                // keeps using the device clock.
                e.printStackTrace()
            }
        }
    }

    val currentTrueTime: Long
        get() {
            // Errors from now() are logged and turned into null, so reading this property never
            // throws.
            val trueTime = if (TrueTime.isInitialized()) try {
                TrueTime.now()
            } catch (e: Throwable) {
                Timber.e(e)
                null
            } else null

            Timber.d("current time ${System.currentTimeMillis()} and true time ${trueTime?.time}")
            return trueTime?.time ?: System.currentTimeMillis()
        }
}
