package ch.valneza.unitystory.domain.elements

import android.content.Context
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.extensions.toDomainList
import ch.valneza.unitystory.misc.util.TemplateCache
import dagger.Lazy

/**
 * Assembles the whole story page: a header element made of the article's title header, title,
 * lead and authors, the date (DISCO / TWELVE_APP), the body elements and the infoboxes, filled
 * into the story page template.
 */
class StoryAssembler(
    ctx: Context,
    unityTargetConfig: UnityTargetConfig,
    private val discoTimeUtils: Lazy<DiscoTimeUtils>,
    elementHandlers: Set<HtmlBuilder>,
    private val firebaseConfigValuesProvider: UnityFBConfigValuesProvider,
    private val userSessionInfo: UnityUserSessionInfo,
    private val elemConverter: ObjectToStringConverter
) : ElementListBuilder(ctx, unityTargetConfig, elementHandlers) {

    /** The domain elements of the article, the header first. */
    fun getElements(article: UnityArticle): List<DomainArticleElement> {
        val body = article.content?.article?.elements?.toDomainList().orEmpty()
            .filterNot { it.type in HEADER_TYPES }
        val header = DomainArticleElement(
            type = "header",
            htmlText = article.getTitleHeader(),
            quote = article.getTitle(),
            url = article.getLead(),
            author = article.content?.meta?.authors?.mapNotNull { it.name }?.joinToString(", ")
        )
        header.isPremium = article.isPremium()
        val date = if (unityTargetConfig.isDiscoOr12App) listOf(
            DomainArticleElement(
                type = "full-date-time",
                date = discoTimeUtils.get().getPublishedDateStory(article.content?.meta?.published)
            )
        ) else emptyList()
        return listOf(header) + date + body
    }

    /** The html page of the story. */
    fun assembleStory(
        article: UnityArticle,
        elements: List<DomainArticleElement>?,
        onlineMode: Boolean,
        isDarkMode: Boolean
    ): String {
        val html = produceHtmlFromElements(elements, article, onlineMode)
        if (unityTargetConfig.isDiscoOr12App) DiscoInfoboxBuilder.build(article, html, this, onlineMode)
        else InfoboxBuilder.build(article, html, this, onlineMode)
        return (TemplateCache.loadTemplate(context, STORY_TEMPLATE) ?: "")
            .replaceKey("storyId", article.id)
            .replaceKey("darkMode", if (isDarkMode) "dark" else "")
            .replaceKey("html", html.toString())
    }

    companion object {
        const val STORY_TEMPLATE = "unityStoryTemplates/story.html"
        private val HEADER_TYPES = setOf("title-header", "title", "lead")
    }
}
