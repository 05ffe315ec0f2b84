/*
 * Builds an infobox by turning it into a container. It gathers a title child plus the infobox
 * content into a new element list and hands a copy of the element to ContainerBuilder. When
 * collapsed is set, InfoboxHeaderBuilder pre-renders the title into an "infobox-header" child.
 * Otherwise the title becomes a "title" child whose text is the caption list built from the
 * title's text parts.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.misc.CaptionUtils
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

class InfoboxElementBuilder @Inject constructor(
    ctx: Context,
    private val containerBuilder: ContainerBuilder,
    private val infoboxHeaderBuilder: InfoboxHeaderBuilder
) :
    DiscoTemplateBasedHtmlBuilder(ctx) {

    override fun getType(): String = "infobox"

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean =
        element.infoboxContent.isNullOrEmpty().not()

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        // The title is added first and the content after it, so the container receives the title
        // ahead of the content.
        val children = arrayListOf<DomainArticleElement>()
        // Collapsible infoboxes get a header element, the others a plain title
        if (element.collapsed != null) {
            element.title?.let {
                children.add(
                    it.copy(
                        type = "infobox-header",
                        htmlText = getInfoBoxHeader(it, element, positionInParent, elementsCallback),
                        collapsed = element.collapsed
                    )
                )
            }
        } else {
            element.title?.let {
                children.add(
                    it.copy(
                        type = "title",
                        htmlText = CaptionUtils.getCaptionList(
                            getHtmlElements(listOf(it))
                        )
                    )
                )
            }
        }
        // The content list is never empty here, because isElementValid rejects infoboxes without
        // content.
        element.infoboxContent?.let { children.addAll(it) }
        return containerBuilder.build(
            element.copy(elements = children),
            positionInParent,
            elementsCallback
        )
    }

    private fun getInfoBoxHeader(
        title: DomainArticleElement, element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        // The title is recast as a "title" element that carries the infobox's collapsed flag. From
        // it, InfoboxHeaderBuilder reads the state and renders the items through elementsCallback.
        return infoboxHeaderBuilder.build(
            title.copy(
                type = "title",
                htmlText = CaptionUtils.getCaptionList(getHtmlElements(listOf(title))),
                collapsed = element.collapsed
            ), positionInParent, elementsCallback
        )

    }


    /**
     * Keeps, in list order, the text of "htmlText" elements and of "htmlTextItem" items inside
     * "textBlockArray" elements. Null text becomes "" and a null list gives an empty result. For
     * example, [htmlText "A", textBlockArray {htmlTextItem "B", other}] gives ["A", "B"].
     */
    fun getHtmlElements(elements: List<DomainArticleElement>?): List<String> {
        val htmlElements = mutableListOf<String>()
        elements?.filter { it.type == "textBlockArray" || it.type == "htmlText" }
            ?.forEach { element ->
                if (element.type == "htmlText") {
                    htmlElements.add(element.htmlText.orEmpty())
                } else {
                    element.items?.forEach {
                        if (it.type == "htmlTextItem") htmlElements.add(it.htmlText.orEmpty())
                    }
                }
            }

        return htmlElements
    }
}
