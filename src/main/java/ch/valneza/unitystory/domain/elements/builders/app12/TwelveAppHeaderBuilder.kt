/*
 * Builds this app flavour's header element from a template. It maps the element's htmlText, quote,
 * url and author fields onto the title header, title, lead and author-name keys.
 */
package ch.valneza.unitystory.domain.elements.builders.app12

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TwelveAppTemplateBasedHtmlBuilder

import javax.inject.Inject

class TwelveAppHeaderBuilder @Inject constructor(val ctx: Context) :
    TwelveAppTemplateBasedHtmlBuilder(ctx) {
    override fun getType() = "header"

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        // A null or empty htmlText yields an empty string, so no empty span is inserted.
        val descriptorText =
            if (element.htmlText.isNullOrEmpty()) "" else "<span class=\"titleheader\">${element.htmlText}</span>"
        return loadArticleElementTemplate(element)
            .replaceKey("titleheader", descriptorText)
            .replaceKey("title", element.quote)
            .replaceKey("lead", element.url)
            .replaceKey(
                "authorsDisplay",
                if (element.author.isNullOrEmpty() && !element.isOpinion) "none" else "inline"
            )
            .replaceKey("names", element.author)
    }
}
