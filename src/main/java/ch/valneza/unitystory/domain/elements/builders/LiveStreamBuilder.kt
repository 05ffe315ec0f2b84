/*
 * Renders a livestream element by placing its embedCode into the html key of the element template.
 * isElementValid rejects elements whose embedCode is null or empty.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class LiveStreamBuilder @Inject constructor(
    ctx: Context
) : TemplateBasedHtmlBuilder(ctx) {

    override fun getType() = "livestream"

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        return !(element.embedCode.isNullOrEmpty())
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement, positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        // The embed markup is inserted as raw HTML, with no escaping.
        return loadArticleElementTemplate(element).replaceKey("html", element.embedCode)
    }
}
