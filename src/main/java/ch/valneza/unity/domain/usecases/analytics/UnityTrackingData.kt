/*
 * Sealed tracking payload type. `FirebaseTrackingData` carries an optional map of values.
 */
package ch.valneza.unity.domain.usecases.analytics

sealed class UnityTrackingData {
    data class FirebaseTrackingData(val data: Map<String, Any>?) : UnityTrackingData()
}
