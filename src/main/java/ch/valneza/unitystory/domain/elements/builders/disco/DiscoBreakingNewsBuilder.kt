/*
 * Produces the breaking-news banner. It looks up a localized label through the context, wraps it
 * in a span and puts it under the "breakingnews" key of the element's template. No field of the
 * element is inserted, and the element is used only to load the template.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoBreakingNewsBuilder @Inject constructor(val ctx: Context) :
    DiscoTemplateBasedHtmlBuilder(ctx) {
    override fun getType() = "breakingnews"

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {

        val breakingNewsPlaceholderText =
            ctx.getUnityString("Eilmeldung")
        val breakingNewsParagraph = buildHtml(breakingNewsTitle = breakingNewsPlaceholderText)

        return loadArticleElementTemplate(element)
            .replaceKey("breakingnews", breakingNewsParagraph)
    }

    /**
     * Wraps the given title in a span with class "breakingnewstext" and inserts the text
     * unchanged.
     */
    fun buildHtml(breakingNewsTitle: String): String {
        return "<span class=\"breakingnewstext\">${breakingNewsTitle}</span>"
    }
}
