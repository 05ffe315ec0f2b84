/*
 * Renders a video article element into HTML by filling a template loaded by the base builder with
 * values taken from the element. isElementValid rejects elements that have no inner content
 * elements, and build reads the first of them for the video id. The tenant group from the injected
 * target config decides whether the description block is shown, and an infobox parent adds a
 * padding class.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.misc.CaptionUtils
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class VideoBuilder @Inject constructor(
    ctx: Context,
    unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {

    val unityTargetConfig: UnityTargetConfig = unityTargetConfig

    /**
     * Valid only when content holds at least one element; the first() call in build would throw
     * NoSuchElementException on an empty list.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean =
        !element.content?.elements.isNullOrEmpty()

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        // If content or its list is null, first is null, and the "id" key then gets the text
        // "null" because toString on a null receiver returns "null".
        val first = element.content?.elements?.first()
        val captionElements = element.caption?.getHtmlElements() ?: emptyList()
        return loadArticleElementTemplate(element)
            .replaceKey("id", first?.video_id.toString())
            .replaceKey(
                "videocmsDescriptionDisplay",
                if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) "block" else "none"
            )
            .replaceKey("captionTitle", element.captionTitle)
            .replaceKey("caption", CaptionUtils.getCaptionList(captionElements))
            .replaceKey("credit", element.credit)
            .replaceKey("extraStyleClasses", paddingClass(element))
    }

    // Videos inside an infobox container get extra padding
    private fun paddingClass(element: DomainArticleElement) =
        if (element.parentUnityArticle?.style?.isInfobox == true) "container-video-padding" else ""

    override fun getType() = "videocms"
}
