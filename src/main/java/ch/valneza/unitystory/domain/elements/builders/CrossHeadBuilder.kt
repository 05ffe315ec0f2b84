/*
 * Renders cross heads through HTML templates and picks a numbered listicle template when the
 * element's style marks it as a listicle cross head. A counter kept across build calls numbers the
 * listicle heads in order. init() sets it back to zero, so it has to run before a new sequence of
 * elements, or numbering carries on.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class CrossHeadBuilder @Inject constructor(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {

    // Running number of listicle cross heads, reset for every article
    private var listicleNumber = 0

    override fun init() {
        listicleNumber = 0
    }

    override fun getType(): String = "crosshead"

    override fun getTemplateName(element: DomainArticleElement): String {
        // The nullable String equals extension returns false for a missing style or crossheadType,
        // so those elements fall back to "crosshead".
        return if(element.style?.crossheadType.equals("_crosshead_listicle")) "listicle" else "crosshead"
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {

        // The counter goes up before the template is filled, so the first listicle head shows 1
        // and the second shows 2. Plain cross heads still receive the current count for "number".
        if ("listicle" == getTemplateName(element)) {
            listicleNumber++
        }
        return loadArticleElementTemplate(element)
            .replaceKey("number", listicleNumber.toString())
            .replaceKey("htmlText", element.htmlText)
    }
}
