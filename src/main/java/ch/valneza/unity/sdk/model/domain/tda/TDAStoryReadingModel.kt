/*
 * Holds a story reading event; timeToScrollSec defaults to null when omitted.
 */
package ch.valneza.unity.sdk.model.domain.tda

class TDAStoryReadingModel(
    val storyId: String?,
    val storyAction: StoryReadingAction?,
    val timeToScrollSec: Float? = null,
)
