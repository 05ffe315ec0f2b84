/*
 * Builds container elements such as infoboxes. Poll containers go entirely to the polls helper
 * with the "container-poll" template. Other containers take a heading from their children, render
 * the remaining children through elementsCallback, and set the open/close text and class from the
 * collapsed flag.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoContainerBuilder @Inject constructor(
    ctx: Context,
    private val pollsHandler: DiscoPollsHandlingHelper,
) : DiscoTemplateBasedHtmlBuilder(ctx) {
    override fun getType() = "container"

    /**
     * Containers with a null or empty child list are rejected.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean =
        !element.elements.isNullOrEmpty()

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        // handle polls
        if (element.style?.containerType == "_infobox_poll") {
            return pollsHandler.handlePolls(
                element,
                elementsCallback,
                loadArticleElementTemplate("container-poll")
            )
        }

        // The htmlText of the first child of type "title" is the default heading, and it may be
        // null if no such child exists.
        var htmlCrossHead =
            element.elements?.find { it.type == "title" }?.htmlText

        // When element.title is set, it overrides the child heading with the HTML that
        // elementsCallback renders for it.
        element.title?.let {
            htmlCrossHead = elementsCallback(mutableListOf(it))
        }

        // Title children are removed here so they are not rendered a second time in the body.
        val rest = element.elements?.filter { it.type != "title" }

        // collapsed is nullable, and only an explicit false counts as open. Null behaves like
        // true, giving the "InfoBoxOpen" text and no "-open" class.
        val isCollapsed = element.collapsed

        return loadArticleElementTemplate(type)
            .replaceKey("title", htmlCrossHead)
            .replaceKey(
                "closeText",
                context.getUnityString(if (isCollapsed == false) "InfoBoxClose" else "InfoBoxOpen")
            )
            .replaceKey("html", elementsCallback(rest))
            .replaceKey(
                "infobox_class",
                if (element.collapsed == false) "-open" else ""
            )
    }
}
