/*
 * Mutable holder for a display count and last display timestamp, both starting at zero.
 */
package ch.valneza.unity.firebase.events.model

class AlertParameters(var displayedCount: Int = 0, var lastDisplayedTimestamp: Long = 0) {
}
