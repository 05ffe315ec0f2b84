/*
 * Holds the watched percentage of a video as a nullable Double.
 */
package ch.valneza.unity.sdk.model.domain.tda

class TDAVideoPercentageWatchedModel(
    val videoId: String?,
    val percentage: Double?,
    val positionPage: String?,
)
