/*
 * Carries one required label for a positive-rating tracking event.
 */
package ch.valneza.unity.domain.usecases.analytics.model

data class RatingPositiveTracking(
    val abLabel: String
)
