/*
 * Renders an article's infoboxes into HTML inside one "staticinfoboxes" div and appends the result
 * to the caller's builder. Each box goes through buildHtml, which turns its elements into domain
 * elements and renders them with ElementListBuilder.produceHtmlFromElements. That output and the
 * box title then fill the "html" and "title" keys of a cached template.
 */
package ch.valneza.unitystory.domain.elements

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.extensions.toDomainList
import ch.valneza.unitystory.misc.util.TemplateCache

object DiscoInfoboxBuilder {
    fun build(
        article: UnityArticle,
        html: StringBuilder,
        htmlAssembler: ElementListBuilder,
        onlineMode: Boolean
    ) {
        val infobox = article.content?.meta?.infobox

        // A null or empty list writes nothing, not even the empty wrapper div.
        if (infobox == null || infobox.isEmpty()) return

        var htmlString = StringBuilder()

        htmlString.append("<div class=\"staticinfoboxes\">")

        article.content?.meta?.infobox?.forEach { infobox ->
            htmlString.append(buildHtml(article, infobox, htmlAssembler, onlineMode))
        }

        htmlString.append("</div>")

        // Markup is collected separately and added to the caller's builder in one append after the
        // closing tag.
        html.append(htmlString)
    }

    private fun buildHtml(
        article: UnityArticle,
        box: UnityArticle.StoryInfobox,
        htmlAssembler: ElementListBuilder,
        onlineMode: Boolean
    ): String {
        val parentElement = DomainArticleElement("infobox")
        var elements: List<DomainArticleElement>? = box.content?.elements?.toDomainList()
        elements?.forEach { childElement ->
            childElement.parentUnityArticle = parentElement
        }
        // A missing template falls back to an empty string instead of null.
        var template: String = TemplateCache.loadTemplate(htmlAssembler.context, "unityStoryTemplates/disco/story-static-infobox.html") ?: ""

        // With the default reInit = true, all element builders are re-initialised for each box.
        // When onlineMode is false, offline-invalid element types are dropped.
        template = template.replaceKey("html", htmlAssembler.produceHtmlFromElements(elements, article, onlineMode).toString())
        // A null title is replaced by an empty string.
        template = template.replaceKey("title", box.title ?: "")

        return template
    }
}
