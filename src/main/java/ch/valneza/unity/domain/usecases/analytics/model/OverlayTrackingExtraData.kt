/*
 * Holds optional overlay tracking fields, defaulting to false and null.
 */
package ch.valneza.unity.domain.usecases.analytics.model

data class OverlayTrackingExtraData(
    val isZephr: Boolean = false,
    val featureSlug: String? = null,
    val zephrType: String? = null
)
