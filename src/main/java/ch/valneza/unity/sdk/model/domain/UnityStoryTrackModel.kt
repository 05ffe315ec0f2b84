/*
 * Holds the tracking context of one story, including its position, neighbouring story IDs and
 * recommendation flags. It is a plain Serializable value with no behaviour beyond a hand-written
 * string form.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.TrackingData
import java.io.Serializable

/**
 * storyId and mainCategoryFullUrlPath have no default, so every caller must pass them, even as
 * null. Changing the var properties after construction changes equals and hashCode. Java
 * serialization also writes trackingData, so its type must be Serializable when it is non-null.
 */
data class UnityStoryTrackModel(
    val storyId: String?,
    val followingStoriesIDs: List<String>? = null,
    val precedingStoriesIDs: List<String>? = null,
    val storyPositionRowNum: Int? = null,
    var category: String? = null,
    var storyPositionPage: String? = null,
    var storyPositionPageId: String? = null,
    val trackingData: TrackingData? = null,
    val isNow: Boolean = false,
    val isRecommender: Boolean = false,
    val channelUnity : String? = null,
    val mainCategoryFullUrlPath: String?,
    var recommendedEngine: String? = null
) : Serializable {

    /**
     * Lists every constructor property in declaration order, as the generated data-class form
     * does, so a new property has to be added here by hand.
     */
    override fun toString(): String {
        return "UnityStoryTrackModel(storyId=$storyId, followingStoriesIDs=$followingStoriesIDs, precedingStoriesIDs=$precedingStoriesIDs, storyPositionRowNum=$storyPositionRowNum, category=$category, storyPositionPage=$storyPositionPage, storyPositionPageId=$storyPositionPageId, trackingData=$trackingData, isNow=$isNow, isRecommender=$isRecommender, channelUnity=$channelUnity, mainCategoryFullUrlPath=$mainCategoryFullUrlPath, recommendedEngine=$recommendedEngine)"
    }
}
