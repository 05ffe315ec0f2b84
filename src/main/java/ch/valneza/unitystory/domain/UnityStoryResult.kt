/*
 * Pairs a UnityArticle with optional HTML and an online flag; shareUrl, elements and isDarkMode
 * stay mutable after creation.
 */
package ch.valneza.unitystory.domain

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement

data class UnityStoryResult(
    val unityArticle: UnityArticle,
    val storyHtml: String?,
    val onlineMode: Boolean,
    var shareUrl: String? = null,
    var elements: List<DomainArticleElement>?,
    var isDarkMode: Boolean = false
) {
    /**
     * Leaves out elements and isDarkMode, so the logged text never shows the element list.
     */
    override fun toString(): String {
        return "UnityStoryResult(unityArticle=${unityArticle}, storyHtml=${storyHtml}, onlineMode=${onlineMode}, shareUrl=${shareUrl})"
    }
}
