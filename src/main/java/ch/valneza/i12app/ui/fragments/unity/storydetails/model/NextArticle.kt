/*
 * Holds one link's title, image URL and whether it points backward.
 */
package ch.valneza.i12app.ui.fragments.unity.storydetails.model

class NextArticle(
    val title: String?,
    val imageUrl: String?,
    val isPrevArticle: Boolean = false
)
