/*
 * Renders an interview segment as HTML. The question's items and every answer's items are each
 * rendered through elementsCallback, then placed into the question and answer keys of the element
 * template. For the DISCO tenants group a break tag separates consecutive answers. Templates come
 * from the base path only for PROMETHEUS, otherwise from DISCO_PATH.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class InterviewSegmentBuilder @Inject constructor(
    ctx: Context,
    val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {

    override fun getType() = "interviewSegment"

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent:
        Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        if (element.question == null) {
            // Without a question the segment renders to an empty string, even if answers exist.
            return ""
        }

        val answersStringBuilder = StringBuilder()
        var answersCount = element.answers?.size ?: 0

        element.answers?.forEachIndexed { index, answer ->
            answersStringBuilder.append(elementsCallback(answer?.items))
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
                insertLineBreak(answersCount, index, answersStringBuilder)
            }
        }

        return loadArticleElementTemplate(element)
            .replaceKey("question", elementsCallback(element.question?.items))
            .replaceKey("answer", answersStringBuilder.toString())
    }

    private fun insertLineBreak(answersCount: Int, index: Int, stringBuilder: StringBuilder) {
        // Adds a break only between answers, never after the last one: with 3 answers, indexes 0
        // and 1 get one and index 2 does not.
        if (answersCount > 0 && index < (answersCount - 1)) {
            stringBuilder.append("</br>")
        }
    }

    override fun getResourceSpecialPath(type: String): String {
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            return super.getResourceSpecialPath(type)
        }
        return DiscoTemplateBasedHtmlBuilder.DISCO_PATH
    }
}
