/*
 * Builds infobox HTML by passing a copy of the element, holding its own list of infobox content,
 * to the shared container builder. Validation fails when the content is null or empty.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoInfoboxElementBuilder @Inject constructor(
    ctx: Context,
    val discoContainerBuilder: DiscoContainerBuilder
) : DiscoTemplateBasedHtmlBuilder(ctx) {

    override fun getType() = "infobox"
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle) = element.infoboxContent?.isNotEmpty() == true

    @WorkerThread
    override fun build(element: DomainArticleElement, positionInParent: Int, elementsCallback: (elements: List<DomainArticleElement>?) -> String): String? {
        // The content goes into a new mutable list, so the container builder gets that list
        // instead of the one the original element holds.
        val newList = mutableListOf<DomainArticleElement>()
        element.infoboxContent?.let { newList.addAll(it) }
        val newElement = element.copy(infoboxContent = newList)
        return discoContainerBuilder.build(newElement, positionInParent, elementsCallback)
    }

}
