/*
 * Renders a container element by passing its children to the caller's callback and filling the
 * container template with that HTML plus style, padding and collapse classes. For poll containers,
 * augmentedElements first replaces the children with a fixed set: the title, the list, a
 * participant count and a vote button. Each class helper returns an empty string when its case
 * does not apply.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.domain.misc.extensions.getUnityQuantityString
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class ContainerBuilder @Inject constructor(
    ctx: Context
) : TemplateBasedHtmlBuilder(ctx) {

    override fun getType() = "container"

    /**
     * A container is built only when it has at least one child element.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        return element.elements?.isNotEmpty() == true
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        val augmentedElements = augmentedElements(element)
        return loadArticleElementTemplate(type)
            .replaceKey("html", elementsCallback(augmentedElements))
            .replaceKey("extraStyleClasses", element.style?.cssStyle)
            .replaceKey("paddingClass", paddingClass(element))
            .replaceKey("collapsible", collapsedStateClass(element))
    }

    /**
     * Example: a first child that is a valid image gives no padding class, while a text first
     * child or null children give container-top-padding.
     */
    private fun paddingClass(element: DomainArticleElement): String {
        val containImage = element.elements?.first()?.isValidImage() ?: false
        return if (containImage) "" else "container-top-padding"
    }

    /**
     * The container can collapse only when both collapsed and title are set. Then collapsed=true
     * gives container-collapsed and collapsed=false gives container-expanded, while collapsed=true
     * without a title gives no class.
     */
    private fun collapsedStateClass(element: DomainArticleElement): String {
        val isExpandable = element.collapsed != null && element.title != null
        if (!isExpandable) return ""
        return if (element.collapsed == true) "container-collapsed" else "container-expanded"
    }

    private fun augmentedElements(
        element: DomainArticleElement
    ): List<DomainArticleElement>? {
        // Only the first title and the first unordered list are kept, and any other children of a
        // poll container are dropped. The participant text is formatted for zero, both when
        // choosing the quantity string and as the inserted value.
        if (element.style?.containerType == "_infobox_poll") {
            // Poll containers show title, list, participant count and a vote button
            val title = element.elements?.firstOrNull { it.type == "title" }
            val unorderedList = element.elements?.firstOrNull { it.type == "unordered-list" }

            val containerElements = mutableListOf<DomainArticleElement>().apply {
                title?.let { add(it) }
                unorderedList?.let { add(it) }
                add(
                    DomainArticleElement(
                        type = "htmltext",
                        htmlText = String.format(
                            context.getUnityQuantityString(
                                "TotalParticipants",
                                0
                            ),
                            0
                        )
                    )
                )
                add(
                    DomainArticleElement(
                        type = "button",
                        htmlText = context.getUnityString("VoteButton")
                    )
                )
            }
            return containerElements
        } else {
            return element.elements
        }
    }
}
