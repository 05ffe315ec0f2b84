/*
 * Holds seven nullable community figures, all typed as strings, in a serializable data class.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class CommunityData(
    var likes: String?,
    var shares: String?,
    var bookmarks: String?,
    var reads: String?,
    var views: String?,
    var comments: String?,
    var contentRatings: String?
): Serializable
