/*
 * Holds story sharing data; only sharingPlatform can be reassigned after construction.
 */
package ch.valneza.unity.sdk.model.domain.tda

class TDAShareStoryModel(
    val storyId: String?,
    val shareUrl: String?,
    var sharingPlatform: String?,
)
