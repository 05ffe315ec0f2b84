/*
 * Appends one templated HTML block per article infobox straight to the caller's builder, with no
 * wrapper element. Nothing is written when the list is null or empty. Each box's elements become
 * domain elements and are rendered through ElementListBuilder.produceHtmlFromElements, which fills
 * only the template's "html" key; no title is set.
 */
package ch.valneza.unitystory.domain.elements

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.extensions.toDomainList
import ch.valneza.unitystory.misc.util.TemplateCache

object InfoboxBuilder {
    fun build(
        article: UnityArticle,
        html: StringBuilder,
        htmlAssembler: ElementListBuilder,
        onlineMode: Boolean
    ) {
        article.content?.meta?.infobox?.forEach { box ->
            html.append(buildHtml(article, box, htmlAssembler, onlineMode))
        }
    }

    private fun buildHtml(
        article: UnityArticle,
        box: UnityArticle.StoryInfobox,
        htmlAssembler: ElementListBuilder,
        onlineMode: Boolean
    ): String {
        // A missing template falls back to an empty string.
        val template: String = TemplateCache.loadTemplate(htmlAssembler.context, "UnityInfoboxTemplate.html") ?: ""
        val elements: List<DomainArticleElement>? = box.content?.elements?.toDomainList()
        // Rendering uses reInit = true by default, so every element builder is re-initialised for
        // each box.
        return template
            .replaceKey("html", htmlAssembler.produceHtmlFromElements(elements, article, onlineMode).toString())
    }
}
