/*
 * Renders the full-date-time element by loading the element's template and putting element.date
 * into its "date" slot, with no other substitutions.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoFullDateTimeBuilder @Inject constructor(
    val ctx: Context
) : DiscoTemplateBasedHtmlBuilder(ctx) {

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: ElementsCallback
    ): String? {
        return loadArticleElementTemplate(element)
            .replaceKey("date", element.date)
    }

    /**
     * This type key identifies which elements this builder handles.
     */
    override fun getType() = "full-date-time"
}
