/*
 * Renders the comments button. The element's quote field carries the comment count, which picks
 * the plural form of the label. Its url field is the article path, which is joined onto the
 * configured website URL to point at the comments page in app-webview mode.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.domain.misc.extensions.getUnityQuantityString
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoCommentsButtonBuilder @Inject constructor(
    val ctx: Context,
    private val endpointConfigUtils: EndpointConfigUtils
) : DiscoTemplateBasedHtmlBuilder(ctx) {
    override fun getType() = "comments-button"

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        return loadArticleElementTemplate(element)
            .replaceKey(
                "text",
                ctx.getUnityQuantityString(
                    "TotalCommentCountPlural",
                    element.quote?.toInt() ?: 0
                )
            )
            .replaceKey(
                "url",
                "${endpointConfigUtils.fullWebSiteUrl}/${element.url}/comments?appwebview=true"
            )
    }
}
