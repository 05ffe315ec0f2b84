/*
 * Renders a text block array by passing its items to the caller's elementsCallback and placing the
 * returned HTML into the template's html key. Templates come from the inherited path for
 * PROMETHEUS and from DISCO_PATH for every other group.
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

class TextBlockArrayBuilder  @Inject constructor(
    ctx: Context,
    val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {

    override fun getResourceSpecialPath(type: String): String {
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            super.getResourceSpecialPath(type)
        } else {
            DiscoTemplateBasedHtmlBuilder.DISCO_PATH
        }
    }
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        // TWELVE_APP accepts the element even with null or empty items, so the callback can
        // receive null.
        return (element.items?.isNotEmpty() ?: false) || unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.TWELVE_APP
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        // Child items are rendered by the caller-supplied callback rather than by this builder, so
        // nested element types are resolved outside it.
        return loadArticleElementTemplate(element)
            .replaceKey("html", elementsCallback(element.items))
    }

    override fun getType(): String {
        return "textBlockArray"
    }
}
