/*
 * Keeps the most recent device location, pushes every update to registered listeners, and judges
 * whether a location is usable. Updates include null. setLocation stores the value before calling
 * listeners, so a listener that reads lastKnownLocation sees the new one.
 */
package ch.valneza.unity.domain.usecases.location

import android.location.Location
import timber.log.Timber
import java.util.concurrent.TimeUnit

class UnityLocationWrapper() {

    private val listeners: MutableList<UnityLocationListener> = mutableListOf()
    var lastKnownLocation: Location? = null
        private set

    fun addListener(listener: UnityLocationListener) {
        // Duplicate registrations are ignored, so each listener is called once per update.
        if (listeners.contains(listener).not()) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: UnityLocationListener) {
        listeners.remove(listener)
    }

    fun setLocation(location: Location?) {
        lastKnownLocation = location
        listeners.forEach { listener ->
            listener.onLocationChanged(location)
        }
    }

    fun isValidLocation(location: Location?): Boolean {
        Timber.d("checking location $location")
        if (location == null) return false
        // A fix is rejected if its accuracy radius exceeds 5000 or it is older than 5 minutes. For
        // example, at now = 1,000,000 ms a fix with time 600,000 ms is 400,000 ms old, which is
        // past the 300,000 ms limit, so it fails.
        if (location.accuracy > ACCURACY
            || location.time < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(FRESH_PERIOD_IN_MIN.toLong())
        ) {
            Timber.d("skipped invalid location")
            return false
        }
        return true
    }

    private companion object {
        /**
         * This is deadline to use location. After this time of location becomes
         * invalid
         */
        @Deprecated("Number period should be received from remote config")
        const val FRESH_PERIOD_IN_MIN: Int = 5

        /**
         * This is values of precision
         * from device. Less - better precision
         */
        @Deprecated("use unity domain config")
        const val ACCURACY: Float = 5000f
    }

}
