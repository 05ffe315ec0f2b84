/*
 * Adapts a Play services fused location client, held as an untyped delegate and cast on each call,
 * to the app's location interface. One fixed platform callback is registered with the provider. It
 * wraps each result in MswLocationResultImpl and passes it to the app callback stored by the
 * latest request.
 */
package ch.valneza.locationimpl

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import ch.valneza.location.MswFusedLocationProviderClient
import ch.valneza.location.MswLocationCallback
import ch.valneza.location.MswLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

class MswFusedLocationProviderClientImpl(private val delegate: Any) : MswFusedLocationProviderClient {

    /**
     * Only one app callback is kept, so a second request replaces the first.
     */
    private var mswLocationCallback: MswLocationCallback? = null
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // The null-safe call drops results that arrive after removeLocationUpdates has cleared
            // the stored callback.
            mswLocationCallback?.onLocationResult(MswLocationResultImpl(locationResult))
        }
    }

    /**
     * Success may still deliver a null location, and failure passes the exception with a null
     * location.
     */
    @SuppressLint("MissingPermission")
    override fun lastLocation(callback: (Location?, Throwable?) -> Unit) {
        (delegate as FusedLocationProviderClient).lastLocation
            .addOnFailureListener { callback(null, it) }
            .addOnSuccessListener { callback(it, null) }
    }

    /**
     * The argument is not used; the stored callback is cleared and the shared platform callback is
     * unregistered.
     */
    override fun removeLocationUpdates(locationCallback: MswLocationCallback) {
        mswLocationCallback = null
        (delegate as FusedLocationProviderClient).removeLocationUpdates(this.locationCallback)
    }

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(
        locationRequest: MswLocationRequest,
        locationCallback: MswLocationCallback,
        looper: Looper?
    ) {
        // This is stored before registering so the first result has a target; a null looper falls
        // back to the main looper.
        mswLocationCallback = locationCallback
        (delegate as FusedLocationProviderClient).requestLocationUpdates(
            locationRequest.request as LocationRequest,
            this.locationCallback,
            looper ?: Looper.getMainLooper()
        )
    }
}
