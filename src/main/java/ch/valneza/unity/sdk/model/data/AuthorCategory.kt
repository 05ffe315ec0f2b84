/*
 * Holds one author's public profile (id, names, biographies, image) as a serializable value in
 * which every field except the id is optional.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class AuthorCategory(
        val publicUserId: Long,
        val firstName: String? = null,
        val lastName: String? = null,
        val twitterHash: String? = null,
        val shortBiography: AuthorCategoryElement? = null,
        val longBiography: AuthorCategoryElement? = null,
        val userImage: ArticleContent.Image? = null) : Serializable {

    fun getAuthorImage(): ArticleContent.ImageVariant? {
        // Null when there is no image, no variants map, or no variant under the "400px" key.
        return userImage?.variants?.get("400px")
    }
}
