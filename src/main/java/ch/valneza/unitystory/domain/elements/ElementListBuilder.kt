package ch.valneza.unitystory.domain.elements

import android.content.Context
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitystory.domain.elements.builders.GenericBuilder
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.model.DomainArticleElement

/**
 * This class assembles inner html from element list and call HtmlBuilder classes(element builders) to assembles html of each element
 */
open class ElementListBuilder(
    val context: Context,
    val unityTargetConfig: UnityTargetConfig,
    elementHandlers: Set<HtmlBuilder>
) {

    //object which create html from unknown element
    private val genericBuilder = GenericBuilder(unityTargetConfig, context)

    //map of all supported element builders
    private val builders: Map<String, HtmlBuilder> = elementHandlers.associateBy { it.type }

    /**
     * produce html from elements.
     */
    fun produceHtmlFromElements(
        elements: List<DomainArticleElement>?,
        article: UnityArticle,
        onlineMode: Boolean,
        reInit: Boolean = true
    ): StringBuilder {

        val html = StringBuilder()

        if (reInit) {
            //re initialise all element builders with new data if it is necessary
            for ((_, value) in builders.entries) {
                // Only top-level calls reach this; nested calls pass reInit = false so builder
                // state carries across child elements.
                value.init()
            }
        }

        // Filtering happens before indexing, so ids count only kept elements: offline, [text,
        // video, text] yields ids 0 and 1.
        val filteredElements = if(!onlineMode) { elements?.filterNot { isNotValidForOffline(it.type) } } else { elements }

        //loop to all elements and call processElement for each
        filteredElements?.forEachIndexed { index, element ->
            processElement(element, article, index, html, onlineMode)
        }

        return html
    }

    /**
     * this method assign few properties to element which can be necessary depending from element and which
     * each element should get but do building of element(conversion from domain to string) by auto
     */
    fun processElement(
        element: DomainArticleElement,
        article: UnityArticle,
        id: Int = 0,
        html: StringBuilder,
        onlineMode: Boolean
    ) {
        //if this is not valid element for offline and is offline, skip it
        if (!onlineMode && isNotValidForOffline(element.type)) return
        //assign articleId to element if necessary for element
        element.articleId = article.id
        //assign teaserStyle
        var teaserStyle: String? = null
        // The teaser style stays null when the article has no default teaser style name.
        if (article.content?.meta?.teaser?.default?.styles?.name != null) {
            teaserStyle = article.content?.meta?.teaser?.default?.styles?.name
        }
        // Nothing is assigned when the element has no style object.
        element.style?.teaserStyle = teaserStyle
        //assign news briefing flag
        element.isNewsBriefing = article.content?.meta?.teaser?.default?.styles?.name == "Newsbriefing"
        //find builder
        val builder = builders[element.type] ?: genericBuilder
        // check if element has all necessary parameters
        if (builder.isElementValid(element, article)) {
            //make html from element
            html.append(
                builder.build(element, id) {
                    // The nested call builds into a fresh StringBuilder, so child ids restart at
                    // 0.
                    produceHtmlFromElements(it, article, onlineMode, false)
                        .toString() //calls recursive method to produce inner html from inner elements
                }
            )
            //inner elements are built with reInit = false so the element builders are not re-initialised and keep their state
        }
    }

    companion object {
        /**
         * Offline mode drops these types, both in the list filter and again in processElement. A
         * null type matches none of them, so it counts as valid offline and is rendered by the
         * generic builder.
         */
        fun isNotValidForOffline(type: String?): Boolean {
            // Matching is exact and case-sensitive.
            return type == "ad" ||
                    type == "slideshow" ||
                    type == "embed" ||
                    type == "livestream" ||
                    type == "video" ||
                    type == "videocms" ||
                    type == "comments-iframe" ||
                    type == "newsletter" ||
                    type == "comments-button" ||
                    type == "reader-feedback" ||
                    type == "story-footer"
        }
    }




}
