package ch.valneza.unity.domain.usecases.location

import android.location.Location

/**
 * Default implementation of the [UnityLocationInfo] interface: the tenant shares no location.
 */
class UnityLocationInfoImpl : UnityLocationInfo {
    override fun getLocation(): Location? = null
    override fun getZip(): String? = null
    override fun getRegion(): String? = null
    override fun isLocationEnabled(): Boolean = false
}
