package ch.valneza.unity.domain.misc.extensions

import android.location.Location

/**
 * True when both locations name the same point; a missing location is never the same.
 */
fun Location?.isSameAs(other: Location): Boolean =
    this != null && latitude == other.latitude && longitude == other.longitude
