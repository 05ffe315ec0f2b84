/*
 * Holds an author's display data for a story, with mutable core fields and read-only extras, and
 * can go through Java serialization.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class StoryAuthor(
        var type: String? = null,
        var info: String? = null,
        var name: String? = null,
        var shortName: String? = null,
        var userImage: Image? = null,
        var feed: String? = null,
        val shortBiography: AuthorCategoryElement? = null,
        val twitterHash: String? = null,
        val publicUserId: String? = null
) : Serializable
