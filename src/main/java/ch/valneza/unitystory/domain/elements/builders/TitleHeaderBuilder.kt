/*
 * Renders a title header from the "upperline" template, which is used for every element regardless
 * of its type, and fills the htmlText, date and upperLine keys. Elements with null or empty
 * htmlText are rejected before build.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class TitleHeaderBuilder @Inject constructor(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        return !element.htmlText.isNullOrEmpty()
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: ((List<DomainArticleElement>) -> String)
    ): String? {
        // htmlText fills both the htmlText and upperLine keys, so both show the same markup.
        return loadArticleElementTemplate(element)
            .replaceKey("htmlText", element.htmlText)
            .replaceKey("date", element.date)
            .replaceKey("upperLine", element.htmlText)
    }


    override fun getTemplateName(element: DomainArticleElement): String {
        return "upperline"
    }

    override fun getType(): String {
        return "title-header"
    }
}
