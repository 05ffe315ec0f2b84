/*
 * Renders an image element from its template, filling caption, credit, image id and the chosen
 * variant's source. isElementValid must run before build, because it records the article's image
 * key, which build uses to pick the variant. Caption fields come from the nested image when
 * present and otherwise fall back to the element's own fields. The fullscreen opener is hidden for
 * infographics and for elements that have a parent article.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoImageBuilder @Inject constructor(
    ctx: Context,
) : DiscoTemplateBasedHtmlBuilder(ctx) {
    /**
     * This is set only in isElementValid. Calling build before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageKey: String

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        imageKey = article.imageKey
        return element.isValidImage()
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: ElementsCallback
    ): String? {
        val imageVariant = getImageVariant(element)
        // Infographics both hide the fullscreen opener and get the "no-full-screen" class.
        val isInfographic = element.style?.imageType == "infographic"
        val fullScreenOpenStyle =
            if (element.parentUnityArticle != null || isInfographic) "style=\" display: none; \"" else ""
        return loadArticleElementTemplate(element)
            .buildCustomCaption(
                captionTitle = element.image?.captionTitle ?: element.captionTitle,
                credit = element.image?.credit ?: element.credit,
                caption = element.image?.caption ?: element.caption,
                elementsCallback = elementsCallback)
            .replaceKey("id", element.image?.id)
            .replaceKey("full_screen_open_style", fullScreenOpenStyle)
            .replaceKey("no-full-screen", if (isInfographic) "no-full-screen" else "")
            .replaceKey("elementId", element.image?.id)
            .replaceKey("src", imageVariant?.src)
    }

    /**
     * The result is null when the image, its variants or the key's entry is missing, and src is
     * then filled with null.
     */
    private fun getImageVariant(element: DomainArticleElement) =
        element.image?.variants?.get(imageKey)

    override fun getType() = "image"
}
