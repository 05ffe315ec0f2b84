/*
 * Wraps a Play services LocationRequest behind an untyped delegate and re-exports two of its
 * priority constants.
 */
package ch.valneza.locationimpl

import ch.valneza.location.MswLocationRequest

class MswLocationRequestImpl(
    private val delegate: Any
) : MswLocationRequest {

    companion object {
        const val PRIORITY_BALANCED_POWER_ACCURACY = com.google.android.gms.location.LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        const val PRIORITY_HIGH_ACCURACY = com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * The fused client casts this value back to LocationRequest.
     */
    override fun getRequest(): Any = delegate
}
