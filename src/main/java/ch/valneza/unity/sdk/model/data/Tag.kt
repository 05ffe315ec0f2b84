/*
 * Models a tag: an id, optional texts, an active flag that defaults to true, and an optional
 * image.
 */
package ch.valneza.unity.sdk.model.data

data class Tag(
        val id: Long,
        val name: String? = null,
        val title: String? = null,
        val active: Boolean? = true,
        val description: String? = null,
        val image: ArticleContent.Image? = null
) {
    /**
     * Null when the image, its variant map or the "fix512x410px" entry is missing.
     */
    fun getTagImage(): ArticleContent.ImageVariant? {
        return image?.variants?.get("fix512x410px")
    }
}
