package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

/** A text paragraph of the DISCO and TWELVE_APP groups. */
class HtmlTextItemBuilder @Inject constructor(ctx: Context) : DiscoTemplateBasedHtmlBuilder(ctx) {
    override fun getType() = "htmlTextItem"

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: ElementsCallback
    ): String? {
        return loadArticleElementTemplate(element)
            .replaceKey("htmlText", element.htmlText)
            .replaceKey("id", positionInParent.toString())
    }
}
