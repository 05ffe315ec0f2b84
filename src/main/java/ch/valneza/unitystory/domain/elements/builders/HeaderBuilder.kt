package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

/** The story header (title, lead, authors) of the PROMETHEUS group. */
class HeaderBuilder @Inject constructor(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {
    override fun getType() = "header"

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        return loadArticleElementTemplate(element)
            .replaceKey("title", element.quote)
            .replaceKey("lead", element.url)
            .replaceKey("authorsDisplay", if (element.author.isNullOrEmpty()) "none" else "inline")
            .replaceKey("names", element.author)
    }
}
