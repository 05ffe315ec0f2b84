/*
 * Mutable per-story like, share and community data; isShared starts false.
 */
package ch.valneza.unity.sdk.model.local

import ch.valneza.unity.sdk.model.data.CommunityData

class StoryCommunityStatus (
    val storyId: String?,
    var isLiked: Boolean,
    var communityData: CommunityData?,
    var isShared: Boolean = false
)
