/*
 * Turns a poll element into HTML. Validation requires a question and a non-empty answers list.
 * Building hands the element, the child-rendering callback and the loaded "container-poll"
 * template to PollsHandlingHelper, which returns the markup.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.elements.builders.helper.PollsHandlingHelper
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class PollBuilder @Inject constructor(ctx: Context, private val pollsHandlingHelper: PollsHandlingHelper) :
    TemplateBasedHtmlBuilder(ctx) {

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        // The elvis operator binds tighter than &&, so null answers count as empty and reject the
        // element even when it has a question.
        return element.answers?.isNotEmpty() ?: false && element.question != null
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: ((List<DomainArticleElement>?) -> String)
    ): String = pollsHandlingHelper.handlePolls(
        element,
        elementsCallback,
        loadArticleElementTemplate("container-poll")
    )

    override fun getType(): String {
        return "poll"
    }
}
