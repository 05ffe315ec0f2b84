/*
 * Renders an image element with one of four templates, chosen by whether a caption and a credit
 * are present. It then fills the id, the caption list, the credit and the source of one image
 * variant. isElementValid stores the article's image key, which getImageVariant reads later. For
 * that reason, validation has to run before build, or the lateinit field throws on access.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.ImageVariant
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.misc.CaptionUtils
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class ImageBuilder  @Inject constructor(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {

    /**
     * Assigned only in isElementValid and uninitialized until the first validation.
     */
    private lateinit var imageKey: String


    override fun getType() = "image"

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        imageKey = article.imageKey

        return element.isValidImage()
    }

    override fun getTemplateName(element: DomainArticleElement): String {
        // These starting values are always overwritten inside the with block below.
        var caption = true
        var credit = true
        with(element.image) {
            // A caption counts only if it yields at least one HTML element. A null image makes
            // both the caption and the credit false, which selects "image-no-caption".
            caption = this?.caption?.getHtmlElements()?.isNotEmpty() == true
            credit = !this?.credit.isNullOrEmpty()
        }

        return when {
            caption && credit -> "image-caption-credit"
            caption -> "image-caption"
            credit -> "image-credit"
            else -> "image-no-caption"
        }
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        // A missing caption passes an empty list to getCaptionList.
        val htmlCaptions = element.image?.caption?.getHtmlElements() ?: emptyList()
        val image = getImageVariant(element)
        return loadArticleElementTemplate(element)
            .replaceKey("id", element.image?.id)
            .replaceKey("caption", CaptionUtils.getCaptionList(htmlCaptions))
            .replaceKey("credit", element.image?.credit)
            .replaceKey("src", image?.src)
    }

    // Picks the image variant matching the article's image key
    private fun getImageVariant(element: DomainArticleElement): ImageVariant? {
        val imageElement = element.image ?: return null
        val images = imageElement.variants ?: return null
        // Gives null when no variant is stored under the image key. In that case "src" is filled
        // from a null source.
        return images[imageKey]
    }
}
