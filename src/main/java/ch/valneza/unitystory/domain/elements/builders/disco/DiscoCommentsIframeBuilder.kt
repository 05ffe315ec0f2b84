/*
 * Renders the comments iframe by filling the template's "url" key with the comments page address.
 * The address is the configured full website URL, then the element's url path, then
 * "/comments?appwebview=true". No comment count is inserted.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoCommentsIframeBuilder @Inject constructor(
    ctx: Context,
    val endpointConfigUtils: EndpointConfigUtils
) : DiscoTemplateBasedHtmlBuilder(ctx) {
    override fun getType() = "comments-iframe"

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        return loadArticleElementTemplate(element)
            .replaceKey(
                "url",
                "${endpointConfigUtils.fullWebSiteUrl}/${element.url}/comments?appwebview=true"
            )
    }
}
