/*
 * Builds Play services location requests from explicit values, from an update count, or from a
 * model with optional fields. Each request is wrapped in MswLocationRequestImpl, so callers only
 * see MswLocationRequest.
 */
package ch.valneza.locationimpl

import ch.valneza.location.MswLocationRequest
import ch.valneza.location.MswLocationRequestModel
import com.google.android.gms.location.LocationRequest

object MswLocationRequestFactory {

    fun create(interval: Long, fastestInterval: Long, smallestDisplacement: Float, priority: Int): MswLocationRequest {
        return LocationRequest.create()
            .apply {
                this.interval = interval
                this.fastestInterval = fastestInterval
                this.smallestDisplacement = smallestDisplacement
                this.priority = priority
            }.run {
                MswLocationRequestImpl(
                    this
                )
            }
    }

    /**
     * Sets only the update count and priority, and interval and displacement keep the library
     * defaults; for example, numUpdates 1 asks for a single fix.
     */
    fun create(numUpdates: Int, priority: Int): MswLocationRequest {
        return LocationRequest.create()
            .apply {
                this.numUpdates = numUpdates
                this.priority = priority
            }.run {
                MswLocationRequestImpl(
                    this
                )
            }
    }

    /**
     * Copies only the model fields that are not null onto a fresh request.
     */
    fun create(model: MswLocationRequestModel): MswLocationRequest {
        return LocationRequest.create()
            .apply {
                // A model with only priority set leaves interval, fastest interval and
                // displacement at the values LocationRequest.create gives them.
                model.interval?.let { interval = it }
                model.fastestInterval?.let { fastestInterval = it }
                model.smallestDisplacement?.let { smallestDisplacement = it }
                model.priority?.let { priority = it }
            }.run {
                MswLocationRequestImpl(
                    this
                )
            }
    }
}
