/*
 * Renders a footer by wrapping its child items in the footer template. elementsCallback turns the
 * item list into HTML, and that string replaces the "html" key.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class FooterBuilder @Inject constructor(
    ctx: Context,
    val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {

    override fun getType(): String = "footer"

    /**
     * Footers with no items are rejected here, so build only sees a non-empty item list.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean =
        element.items.isNullOrEmpty().not()

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        return loadArticleElementTemplate(element)
            .replaceKey("html", elementsCallback(element.items))
    }
}
