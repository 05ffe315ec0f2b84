/*
 * Builds the article header HTML from the element's template. It sets class suffixes for premium,
 * commentary and news-briefing variants, the optional title header, author avatars and names, and
 * a time block. News-briefing elements can carry theme colors, which become inline style
 * attributes. The time block combines smaller templates, chosen by whether the article is live and
 * whether it has an update date.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoHeaderBuilder @Inject constructor(
    val ctx: Context,
) : DiscoTemplateBasedHtmlBuilder(ctx) {

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: ElementsCallback
    ): String? {
        // Suffix slots get "-premium" or "-commentary", or stay empty. The title header span
        // reuses the news-briefing color style. The "title" slot takes element.quote and the
        // "lead" slot takes element.url. Avatars show as inline-flex only when imagesHtml is
        // non-empty. The "multiple" class needs more than one author. Authors are hidden only when
        // author is empty and isOpinion is exactly false, so a null isOpinion keeps them inline.
        return loadArticleElementTemplate(element)
            .replaceKey("premium", if (element.isPremium == true) "-premium" else "")
            .replaceKey(
                "commentary",
                if (element.isCommentary || element.isOpinion == true) "-commentary" else ""
            )
            .replaceKey(
                "header-additional-class",
                if (element.isNewsBriefing == true) "news-briefing" else ""
            )
            .replaceKey(
                "titleheader", if (element.htmlText.isNullOrEmpty()) "" else "<span class=\"titleheader\" ${
                    getNewsBriefingColorStyle(element)
                }>" + element.htmlText + "</span>"
            )
            .replaceKey(
                "news-briefing-text-color-style",
                getNewsBriefingColorStyle(element)
            )
            .replaceKey(
                "news-briefing-background-style",
                getNewsBriefingBackgroundStyle(element)
            )
            .replaceKey("title", element.quote?.toString())
            .replaceKey("lead", element.url?.toString())
            .replaceKey(
                "avatarsDisplay", if (element.imagesHtml.isNullOrEmpty()) {
                    "none"
                } else {
                    "inline-flex"
                }
            )
            .replaceKey("avatars", if (element.imagesHtml.isNullOrEmpty()) "" else element.imagesHtml)
            .replaceKey("multiple-authors", if (element.authorsCount > 1) "multiple" else "")
            .replaceKey(
                "authorsDisplay",
                if (element.author.isNullOrEmpty() && element.isOpinion == false) "none" else "inline"
            )
            .replaceKey("names", element.author)
            .replaceKey("time", getTimeElement(element))
    }

    /**
     * The style is produced only for news-briefing elements with a background color. A "#" is
     * prepended, so the stored color is expected without one.
     */
    private fun getNewsBriefingBackgroundStyle(element: DomainArticleElement) =
        if (element.isNewsBriefing == true && element.storyBriefingThemeSettings?.backgroundColor != null) """
                style="
                    background: #${element.storyBriefingThemeSettings?.backgroundColor};
                "
            """.trimIndent() else ""

    /**
     * Works like the background style, but for the text color. It is inserted in both the title
     * header span and its own slot.
     */
    private fun getNewsBriefingColorStyle(element: DomainArticleElement) =
        if (element.isNewsBriefing == true && element.storyBriefingThemeSettings?.textColor != null) """
                style="
                    color: #${element.storyBriefingThemeSettings?.textColor};
                "
            """.trimIndent() else ""

    /**
     * Live articles show the update-follows notice followed by the published time. The update date
     * is never shown for them.
     */
    private fun getTimeElement(element: DomainArticleElement) = if (element.isLive == true) {
            loadArticleElementTemplate("update-follows")
                .replaceKey("update_follows", ctx.getUnityString("UpdateLater"))
                .plus(
                    loadArticleElementTemplate("time-published")
                        .replaceKey("date", element.date)
                )
        } else {
            // For articles that are not live, a null or empty updateDate gives only the published
            // time. Otherwise the updated time is appended after it.
            element.updateDate.run {
                if (isNullOrEmpty()) {
                    loadArticleElementTemplate("time-published")
                        .replaceKey("date", element.date)
                } else {
                    // The update indicator gets display:none unless isUpdateIndicatorVisible is
                    // set.
                    loadArticleElementTemplate("time-published")
                        .replaceKey("date", element.date)
                        .plus(loadArticleElementTemplate("time-updated")
                            .replaceKey("updated_at", element.updateDate)
                            .replaceKey("indicator_visibility", if (element.isUpdateIndicatorVisible) {
                                ""
                            } else {
                                "display:none;"
                            })
                        )
                }
            }
    }

    override fun getType() = "header"
}
