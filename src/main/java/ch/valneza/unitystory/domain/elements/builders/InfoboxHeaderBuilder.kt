/*
 * Renders an infobox header: elementsCallback turns the element's items into HTML for the "html"
 * key, and the collapsed flag fills "state". The template is loaded by the builder's type name
 * rather than from the element.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class InfoboxHeaderBuilder @Inject constructor(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {

    override fun getType(): String = "infobox-header"

    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        val title = elementsCallback(element.items)
        return loadArticleElementTemplate(getType())
            .replaceKey("html", title)
            .replaceKey("state", getHeaderImageState(element.collapsed))
    }

    /**
     * Only true gives "expand", while false and null both give "collapse".
     */
    private fun getHeaderImageState(collapsed: Boolean?): String =
        if (collapsed == true) "expand" else "collapse"

}
