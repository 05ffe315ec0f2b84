/*
 * Renders a quote element by filling the quote, author and author_style keys of a template. Both
 * the template name and its resource path depend on the configured tenants group. For PROMETHEUS,
 * the inherited path is used and a missing author switches to "quote-no-author". Every other group
 * reads the element's own type template from DISCO_PATH.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class QuoteBuilder @Inject constructor(
    ctx: Context,
    val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {

    /**
     * Only PROMETHEUS has a separate template for a missing author; other groups keep the element
     * type and rely on author_style to hide the author.
     */
    override fun getTemplateName(element: DomainArticleElement): String {
        return if (element.author.isNullOrEmpty() && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            "quote-no-author"
        } else {
            element.type
        }
    }

    override fun getResourceSpecialPath(type: String): String {
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            super.getResourceSpecialPath(type)
        } else {
            DiscoTemplateBasedHtmlBuilder.DISCO_PATH
        }
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>) -> String
    ): String? {
        // A null or empty author yields an inline display: none, so the author markup stays in the
        // template but is hidden.
        return loadArticleElementTemplate(element)
            .replaceKey("quote", element.quote)
            .replaceKey("author", element.author)
            .replaceKey(
                "author_style",
                if (element.author.isNullOrEmpty()) "style=\" display: none; \"" else ""
            )
    }

    override fun getType(): String {
        return "quote"
    }
}
