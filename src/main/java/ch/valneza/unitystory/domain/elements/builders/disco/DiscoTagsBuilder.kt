/*
 * Renders an element's tags as HTML. Each tag fills the "tag" template with its name, feed and an
 * optional image, the pieces are joined in order, and the result goes into the "tags" template
 * together with a localized section title.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoTagsBuilder @Inject constructor(val ctx: Context) : DiscoTemplateBasedHtmlBuilder(ctx) {

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        // A null or empty tag list makes the element invalid.
        return element.tags?.isNotEmpty() == true
    }

    @WorkerThread
    override fun build(element: DomainArticleElement, positionInParent: Int, elementsCallback: (elements: List<DomainArticleElement>) -> String): String {
        val tagsTemplate = loadArticleElementTemplate(getType())

        val tagsHtml = loadArticleElementTemplate("tag")
        val tags = element.tags?.fold(StringBuilder()) { sb, tag ->
            val tagImage = when {
                // The presence check is on image, but the img source is tagImageSmallImage; tags
                // without an image get an empty string for the placeholder.
                tag.image != null -> "<img class=\"TagImage\" src=\"${tag.tagImageSmallImage}\">"
                else -> ""
            }

            sb.append(tagsHtml
                .replaceKey("tagImage", tagImage)
                .replaceKey("tagName", tag.name)
                .replaceKey("tagFeed", tag.feed))
        }

        // The section title comes from the "StoryTagsTitle" string key; a null tag list yields an
        // empty "tags" value.
        return tagsTemplate
            .replaceKey("article_tags_section_title", ctx.getUnityString("StoryTagsTitle"))
            .replaceKey("tags", tags?.toString().orEmpty())
    }

    override fun getType() = "tags"
}
