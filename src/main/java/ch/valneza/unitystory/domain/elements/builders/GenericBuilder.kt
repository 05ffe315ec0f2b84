/*
 * Handles element types that no other builder claims, matched by the "*" type. It fills whatever
 * template loads for the element with its text, date and position, and loads list templates from a
 * special resource path under the disco or 12 app config.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

class GenericBuilder(val unityTargetConfig: UnityTargetConfig, ctx: Context) : TemplateBasedHtmlBuilder(ctx) {

    /**
     * In those apps, ordered and unordered lists use DISCO_PATH and every other type gets an empty
     * path instead of the superclass value. In all other apps the superclass decides for every
     * type.
     */
    override fun getResourceSpecialPath(type: String): String {
        return if (isDiscoOr12App(unityTargetConfig))
            when (type) {
                "ordered-list",
                "unordered-list" -> DiscoTemplateBasedHtmlBuilder.DISCO_PATH
                else -> ""
            } else super.getResourceSpecialPath(type)
    }

    override fun getType() = "*"

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        // An empty template yields "" with no keys filled. Both "htmlText" and "html" receive the
        // element's htmlText, and "id" is the position as text, e.g. 3 gives "3".
        return loadArticleElementTemplate(element).run {
            if (this.isNotEmpty()) {
                replaceKey("htmlText", element.htmlText)
                    .replaceKey("date", element.date)
                    .replaceKey("id", positionInParent.toString())
                    .replaceKey("html", element.htmlText)
            } else ""
        }
    }
}
