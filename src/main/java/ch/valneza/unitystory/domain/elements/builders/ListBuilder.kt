/*
 * Renders a list element as HTML. Each list item's children are rendered through elementsCallback
 * and wrapped in li tags. The items go inside a ul or ol wrapper chosen by listType, and that
 * wrapper fills the htmlText key of the element template. isElementValid rejects elements without
 * list items.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class ListBuilder @Inject constructor(
    ctx: Context,
    val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {

    override fun getType() = "list"

    override fun getResourceSpecialPath(type: String): String {
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            return super.getResourceSpecialPath(type)
        }
        return DiscoTemplateBasedHtmlBuilder.DISCO_PATH
    }

    override fun getTemplateName(element: DomainArticleElement): String {
        // Combines list type and element type, so listType "ordered" with type "list" gives the
        // template name "ordered-list".
        return "${element.listType}-${element.type}"
    }

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        // A null listItems counts as invalid, like an empty one.
        return element.listItems?.isNotEmpty() ?: false
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement, positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        val contentStringBuilder = StringBuilder()
        element.listItems?.forEach { listItem ->
            contentStringBuilder.append("<li>${elementsCallback(listItem.items)}</li>")
        }
        // There are two substitutions: the inner one fills the wrapper's $htmlText$ placeholder
        // with the items, and the outer one puts the wrapped list into the element template.
        return loadArticleElementTemplate(element)
            .replaceKey(
                "htmlText",
                getListTemplateByType(element)
                    .replaceKey("htmlText", contentStringBuilder.toString())
            )
    }

    private fun getListTemplateByType(element: DomainArticleElement): String {
        return when {
            element.listType == "unordered" -> "<ul>\$htmlText\$</ul>"
            element.listType == "ordered" -> "<ol class=\"listNumberText\">\$htmlText\$</ol>"
            else -> ""
        }
    }
}
