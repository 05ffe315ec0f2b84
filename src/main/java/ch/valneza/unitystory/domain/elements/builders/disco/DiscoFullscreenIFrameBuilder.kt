/*
 * Renders a fullscreen iframe element by putting the element's url into the "url" slot of its
 * template. The type key is the FULLSCREEN_FRAME_TYPE constant.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoFullscreenIFrameBuilder @Inject constructor(
    ctx: Context,
    val endpointConfigUtils: EndpointConfigUtils,
) : DiscoTemplateBasedHtmlBuilder(ctx) {
    companion object {
        const val FULLSCREEN_FRAME_TYPE = "iframe-fullscreen"
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: ElementsCallback
    ): String? {
        // Because toString is called on a nullable value, a missing url is inserted as the literal
        // text "null".
        return loadArticleElementTemplate(element)
            .replaceKey("url", element.url.toString())
    }

    override fun getType() = FULLSCREEN_FRAME_TYPE
}
