/*
 * Builds poll HTML by loading the poll container template and letting the polls helper fill it.
 * The helper also receives the callback, which renders nested element lists.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoPollBuilder @Inject constructor(
    ctx: Context,
    private val pollsHandler: DiscoPollsHandlingHelper
) : DiscoTemplateBasedHtmlBuilder(ctx) {

    override fun getType() = "poll"

    /**
     * A poll needs a non-empty answer list and a question. Null answers make the check false
     * through == true.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle) = element.answers?.isNotEmpty() == true && element.question != null

    @WorkerThread
    override fun build(element: DomainArticleElement, positionInParent: Int, elementsCallback: (elements: List<DomainArticleElement>?) -> String): String? {
        // The template is loaded again on every call and passed unfilled to the helper.
        val template = loadArticleElementTemplate("container-poll")
        return pollsHandler.handlePolls(element, elementsCallback, template)
    }
}
