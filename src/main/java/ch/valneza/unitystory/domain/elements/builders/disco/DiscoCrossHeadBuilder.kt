/*
 * Renders crossheads with one shared "crosshead" template. It chooses a CSS class from the
 * element's news-briefing flag and crosshead style type, and inserts the element's htmlText.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoCrossHeadBuilder @Inject constructor(ctx: Context) : DiscoTemplateBasedHtmlBuilder(ctx) {
    override fun getType() = "crosshead"

    private fun isListicle(element: DomainArticleElement) =
        element.style?.crossheadType == "_crosshead_listicle"

    private fun isUnOrderedCrossHead(element: DomainArticleElement) =
        element.style?.crossheadType == "_crosshead_listicle_unordered"

    private fun isSubsectionCrossHead(element: DomainArticleElement) =
        element.style?.crossheadType == "_crosshead_subsection"

    /**
     * isNewsBriefing is nullable, and null counts as false.
     */
    private fun isNewsBriefingCrossHead(element: DomainArticleElement) =
        element.isNewsBriefing == true

    /**
     * Every crosshead variant uses the same template, and the variants differ only in the class
     * inserted.
     */
    override fun getTemplateName(element: DomainArticleElement) = "crosshead"

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        return getElementDisco(element)
    }

    private fun getElementDisco(element: DomainArticleElement): String {
        // The order of the branches decides the class. The news-briefing flag wins over any style,
        // so a news-briefing element styled "_crosshead_subsection" gets "news-briefing". A
        // missing style or an unknown type falls back to "-default".
        val crossHeadClass = when {
            isNewsBriefingCrossHead(element) -> "news-briefing"
            isListicle(element) -> "-listicle-ordered"
            isUnOrderedCrossHead(element) -> "-listicle-unordered"
            isSubsectionCrossHead(element) -> "-subsection"
            else -> "-default"
        }
        return loadArticleElementTemplate(element)
            .replaceKey("crossHeadClass", crossHeadClass)
            .replaceKey("htmlText", element.htmlText)
    }
}
