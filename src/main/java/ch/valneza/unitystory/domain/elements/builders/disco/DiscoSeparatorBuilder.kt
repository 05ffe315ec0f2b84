/*
 * Emits a fixed separator div without loading a template.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoSeparatorBuilder @Inject constructor(
    val ctx: Context
) : DiscoTemplateBasedHtmlBuilder(ctx) {

    override fun getType() = "separator"

    @WorkerThread
    override fun build(element: DomainArticleElement, positionInParent: Int, elementsCallback: (elements: List<DomainArticleElement>) -> String?): String? {
        // A null flag counts as false.
        val isNewsBrief = element.isNewsBriefing == true
        // Without the news-briefing flag, the class attribute reads "separator " with a trailing
        // space.
        return "<div class=\"separator ${if (isNewsBrief) "news-briefing" else ""}\"></div>"
    }

}
