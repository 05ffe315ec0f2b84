/*
 * Exposes the newest location of a wrapped Play services location result.
 */
package ch.valneza.locationimpl

import android.location.Location
import ch.valneza.location.MswLocationResult
import com.google.android.gms.location.LocationResult

class MswLocationResultImpl(private val delegate: Any?) : MswLocationResult {

    /**
     * A null delegate, or one that is not a LocationResult, yields null.
     */
    override fun lastLocation(): Location? = (delegate as? LocationResult)?.lastLocation
}
