/*
 * Builds the reader feedback block from a template by filling in localized texts and the element's
 * title and URL. It extends the generic template builder, not the disco one. Its template folder
 * override picks the base folder or the disco folder according to the configured tenant group.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoReaderFeedbackBuilder @Inject constructor(
    val ctx: Context,
    val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {

    override fun getType() = "reader-feedback"

    override fun build(element: DomainArticleElement, positionInParent: Int, elementsCallback: (elements: List<DomainArticleElement>) -> String?): String? {
        // The replacements run in a chain on the template text. The key ReaderFeedbackLinkText is
        // filled from the string resource named ReaderFeedbackLink, not from one of the same name.
        return loadArticleElementTemplate(element).replaceKey(
            "ReaderFeedbackText", ctx.getUnityString("ReaderFeedbackText")
        ).replaceKey(
            "ReaderFeedbackLinkText", ctx.getUnityString("ReaderFeedbackLink")
        ).replaceKey(
            "title", element.articleTitle
        )
            .replaceKey(
                "url", element.url
            )
    }

    /**
     * Only the PROMETHEUS tenant group keeps the parent's path. Every other group reads its
     * templates from the disco folder.
     */
    override fun getResourceSpecialPath(type: String): String {
        return when (unityTargetConfig.unityTenantsGroup) {
            UnityTenantsGroup.PROMETHEUS -> {
                super.getResourceSpecialPath(type)
            }
            else -> {
                DiscoTemplateBasedHtmlBuilder.DISCO_PATH
            }
        }
    }

    /**
     * The element is rendered only when feedback is enabled on it, whatever the article holds.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle) =
        element.isFeedbackEnabled
}
