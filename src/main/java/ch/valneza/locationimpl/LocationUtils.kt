/*
 * Reports whether Google Play services are usable on this device, and treats any error thrown
 * during the check as not available.
 */
package ch.valneza.locationimpl

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil

object LocationUtils {

    fun isMobileServicesAvailable(context: Context): Boolean {
        return try {
            // Any status other than SUCCESS counts as unavailable.
            ConnectionResult.SUCCESS == GooglePlayServicesUtil.isGooglePlayServicesAvailable(context)
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }
}
