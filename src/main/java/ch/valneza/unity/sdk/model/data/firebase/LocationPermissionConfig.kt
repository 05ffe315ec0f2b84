/*
 * Holds a delay counted in days, stored as a nullable string.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class LocationPermissionConfig(
    val locationAlertDelayDays: String?
)
