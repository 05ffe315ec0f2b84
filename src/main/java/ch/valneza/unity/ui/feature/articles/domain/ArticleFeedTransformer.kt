/*
 * Turns a page of raw feed items into the list a feed screen shows, and later groups typed feed
 * items for display. transform picks one of two pipelines by tenant group, and each walks the
 * posts in order while it tracks the current section. The PROMETHEUS pipeline hands ad
 * placeholders to adTransformer, filters teasers by deep-link rules and then moves crass ads
 * within their sections. The other pipeline builds rectangle, wideboard and crass ad items itself
 * and adds "more_articles" elements. groupCategory gathers incentive teasers of the PROMETHEUS
 * tenant group into one section block.
 */
package ch.valneza.unity.ui.feature.articles.domain

import android.net.Uri

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.firebase.CrassAdsUnit
import ch.valneza.unity.sdk.model.data.isArticle
import ch.valneza.unity.sdk.model.data.isCrassAdsItem
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.base.FeedAdTransformer
import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unity.ui.feature.articles.misc.ArticleUtils
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unity.ui.misc.extensions.model.getDeepLinkTeaserAction
import ch.valneza.unity.ui.misc.extensions.model.setCellsType
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import javax.inject.Inject

import timber.log.Timber

open class ArticleFeedTransformer @Inject constructor(
    private val unityTargetConfig: UnityTargetConfig,
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider
) : FeedTransformer {

    /**
     * Recomputed at the start of each pipeline run from start == 0 and passed to
     * insertAdsIfNeeded, so it only reflects the latest call.
     */
    private var firstPage: Boolean = true
    /**
     * Open and lazily created on first use, so a subclass can supply its own ad transformer
     * instead of PrometheusAdTransformer.
     */
    open val adTransformer: FeedAdTransformer by lazy { PrometheusAdTransformer() }
    /**
     * Set once when the transformer is constructed, so every item from every transform call gets
     * the same timestamp.
     */
    private var transformCreateTime: Long = System.currentTimeMillis()

    override fun setCellsType(collection: Collection<FeedItem>) {
        super<FeedTransformer>.setCellsType(collection)
    }

    override fun groupCategory(posts: List<FeedItem>): List<FeedItem> {
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            groupPromIncentivesCategories(posts)
        } else super<FeedTransformer>.groupCategory(posts)
    }

    override fun transform(
        parameters: ArticlesLoadingParameters,
        start: Int,
        posts: MutableList<ArticleItem>
    ): MutableList<ArticleItem> {
        // Both branches return a fresh list; the posts list is only read, but its items are
        // changed in place.
        val items = if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            handlePostsForPrometheus(start, posts, parameters)
        } else {
            handlePostsForDisco(start, posts, parameters)
        }
        items.forEach { it.transformTime = transformCreateTime }
        return items
    }

    /**
     * True only if the identifier starts with CONTENT_SLIDER_ID and the remote config holds a
     * non-empty mostConsumedArticlesUrl; a null identifier or config gives false.
     */
    private fun ArticleItem.isMostConsumed(transformer: ArticleFeedTransformer): Boolean =
        this.identifier?.startsWith(CONTENT_SLIDER_ID) == true &&
                !transformer.fbConfigValuesProvider.getApiEndpointsModel()?.mostConsumedArticlesUrl.isNullOrEmpty()

    /**
     * Same test as isMostConsumed, with the USER_STACKS_ID prefix and the albumStacks config
     * entry.
     */
    private fun ArticleItem.isUserStack(transformer: ArticleFeedTransformer): Boolean =
        this.identifier?.startsWith(USER_STACKS_ID) == true &&
                !transformer.fbConfigValuesProvider.getApiEndpointsModel()?.albumStacks.isNullOrEmpty()

    private fun handlePostsForPrometheus(
        start: Int,
        posts: List<ArticleItem>,
        parameters: ArticlesLoadingParameters
    ): MutableList<ArticleItem> {
        val items = mutableListOf<ArticleItem>()
        firstPage = start == 0
        val deepLinksEnabled = fbConfigValuesProvider.getDeeplinkWhitelist()
        // When the video config or its style string is missing, STYLE_FULLFORMAT_NO_INTERACTION is
        // used.
        val nowStyle: String = fbConfigValuesProvider.getVideoConfig()?.nowStyleString ?: STYLE_FULLFORMAT_NO_INTERACTION

        // lastSection follows every section and feeds style conversion, while lastAdSection
        // follows only titled sections and scopes the ad counters.
        var lastSection: ArticleItem? = null
        var lastAdSection: ArticleItem? = null
        var adPosition = 0
        var sectionCount = 0

        for (item: ArticleItem in posts) {
            if(item.isSection()) lastSection = item

            // A titled section starts a new ad scope, so the per-section counters restart from
            // zero.
            if (item.isSection() && item.showTitle?.toBoolean() == true) {
                lastAdSection = item
                sectionCount = 0
                adPosition = 0
            }
            // The position returned here is handed to insertAdsIfNeeded at the end of the same
            // iteration.
            val lastPos = adTransformer.processAdFeedPlaceholder(item, parameters.adPath, parameters.url, lastAdSection, adPosition)

            convertTypeIfNeeded(item)

            convertStyleIfNeeded(item, lastSection, nowStyle)

            when {
                ArticleUtils.isValidType(item) || InsertSectionTransformer.canHandle(item) || item.layout == "incentives" -> {
                    val deepLinkAction = getDeepLinkTeaserAction(item, unityTargetConfig.unityUIConfig.cmdDeepLinkHost)
                    when {
                        (deepLinkAction == SLIDER_TYPE || item.type == SLIDER_TYPE) && !item.content?.url.isNullOrEmpty() -> {
                            val uri = Uri.parse(item.content?.url)
                            item.apply {
                                type = SLIDER_TYPE
                                pointerCategoryID = uri.getQueryParameter(QUERY_PARAMETER_CATEGORY)
                            }
                            items.add(item)
                        }
                        // A deep-link teaser is kept only if the enabled whitelist contains its
                        // action.
                        deepLinksEnabled != null &&
                                deepLinksEnabled.enabled == true &&
                                !deepLinkAction.isNullOrEmpty() &&
                                deepLinksEnabled.deeplinks?.contains(deepLinkAction) == true -> items.add(item)

                        // A deep-link action missing from an enabled whitelist drops the item.
                        // With no whitelist, or a disabled one, every valid item falls through to
                        // the else branch and is kept.
                        deepLinksEnabled != null &&
                                deepLinksEnabled.enabled == true &&
                                !deepLinkAction.isNullOrEmpty() -> {
                        }

                        else -> items.add(item)
                    }
                }

                // Custom items become sliders only when their identifier prefix has a matching
                // config endpoint; other items match no branch and are not added.
                item.type == "custom" && (item.isMostConsumed(transformer = this) || item.isUserStack(transformer = this)) -> {
                    item.type = SLIDER_TYPE
                    items.add(item)
                }
            }
            // The count runs for each non-section item of a counted type, whether or not the item
            // was added above.
            if
                    (!item.isSection()
                    && item.type != "ad"
                    && item.type != SLIDER_TYPE
                    && item.type != "slideshows"
                    && item.type != "incentives") sectionCount++
            adPosition = adTransformer.insertAdsIfNeeded(firstPage, items, parameters.adPath, parameters.url, lastAdSection, lastPos, sectionCount)
        }

        // Crass ads are moved first, then InsertSectionTransformer runs on the reordered list.
        return InsertSectionTransformer.transform(processCrassPositionsForPrometheus(items))
    }

    /**
     * Moves each crass ad to the slot given by its configured position inside its own section,
     * counted from 1 after the section item. The loop runs over the list size taken at the start,
     * and reads by index while items are being moved.
     */
    private fun processCrassPositionsForPrometheus(srcTeasers: MutableList<ArticleItem>): MutableList<ArticleItem> {
        val itemsCount = srcTeasers.size
        for (index in 0..<itemsCount) {
            if (adTransformer.isCrassAd(srcTeasers[index], unityTargetConfig.unityTenantsGroup)) {
                val crassAdPosition = adTransformer.getCrassTeaserPos(srcTeasers[index], unityTargetConfig.unityTenantsGroup) ?: continue
                // Converts the 1-based configured position into an offset from the first item
                // after the section.
                val crassPos = crassAdPosition - 1
                var rearrangePos = srcTeasers.size - 1
                val originalPos = index
                val crassAdIndex = index
                var sectionStartIndex = originalPos - 1
                var adCounter = 0
                // Walks back to the nearest preceding section. The section start is the index
                // after it, or index 1 when no section precedes the ad.
                while (sectionStartIndex > -1 && srcTeasers[sectionStartIndex].isSection().not()) sectionStartIndex--

                if (sectionStartIndex == -1) sectionStartIndex = 0
                sectionStartIndex++
                run{
                    // rearrangePos becomes the next section after the ad, or stays the last index
                    // when no section follows.
                    for (j in (crassAdIndex + 1)..<srcTeasers.size) {
                        if (srcTeasers[j].isSection() ) {
                            rearrangePos = j
                            break
                        }
                    }
                }
                // Ads before the target slot do not count toward the position, so the slot moves
                // right by one per ad. Example: section at 3, start 4, configured position 3 gives
                // target 6; if item 4 is an ad, the target becomes 7.
                if ((sectionStartIndex + crassPos) <  rearrangePos) {
                    run{
                        for (j in (sectionStartIndex) ..< (sectionStartIndex + crassPos)) {
                            if (srcTeasers[j].type == "ad") {
                                adCounter++
                            }
                        }
                    }
                    rearrange(srcTeasers, originalPos, crassPos + sectionStartIndex + adCounter)
                } else {
                    // A target past the section end puts the ad at the end: just before the next
                    // section, or at the last index when none follows.
                    rearrange(srcTeasers, originalPos, if (srcTeasers[rearrangePos].isSection()) rearrangePos - 1 else rearrangePos)
                }
            }
        }
        return srcTeasers
    }

    /**
     * removeAt runs before add, so the element ends up exactly at index to in the final list, even
     * when to is greater than from.
     */
    private fun rearrange(list: MutableList<ArticleItem>, from: Int, to: Int){
        if (from != to) {
            val element: ArticleItem = list.removeAt(from)
            list.add(to, element)
        }
    }

    private fun handlePostsForDisco(
        start: Int,
        posts: List<ArticleItem>,
        parameters: ArticlesLoadingParameters
    ): MutableList<ArticleItem> {
        val items = mutableListOf<ArticleItem>()
        firstPage = start == 0
        // sectionAdAdded decides whether the fallback rectangle ad after the loop is still needed.
        var sectionAdAdded = false
        var countAdArticles = 0
        var sectionAdPosition = 0
        var lastAdSection: ArticleItem? = null
        var lastSection: ArticleItem? = null
        var lastAdSectionAdded = false
        var lastArticle: ArticleItem? = null
        val crassAdUnitConfig = fbConfigValuesProvider.getCrassAdUnitConfig()

        // Crass numbering starts from IGNORE_CRASS, so the first crass ad in the page gets
        // position 1.
        var lastCrassPos = IGNORE_CRASS
        for (item: ArticleItem in posts) {
            val hasTitle = lastSection?.showTitle?.toBoolean() == true
            // When the previous section is titled and a run of articles or crass ads ends, a
            // "more" element is added for that section.
            if (hasTitle && (lastArticle != null && (isArticle(lastArticle) || isCrassAdsItem(lastArticle))) && !isArticle(item) && !isCrassAdsItem(item)) {
                Timber.d("lastSection: ${lastSection?.pointerCategoryID} insert ${lastAdSection?.subtype}")
                insertMoreItemsElement(lastSection, items, parameters)
            }
            if (item.isSection()) lastSection = item
            // insert an ad for the previous section before a titled section
            if (item.isSection() && item.showTitle?.toBoolean() == true) {
                // A titled section closes the previous ad section with a rectangle ad, unless that
                // section has no fullUrlPath or is custom.
                if (!lastAdSection?.fullUrlPath.isNullOrEmpty()
                    && lastAdSection?.subtype != "custom") {
                    items.add(createAdsItem(parameters.adPath, parameters.url, lastAdSection, sectionAdPosition))
                    sectionAdAdded = true
                }
                sectionAdPosition = 0
            }
            // Unlike in the PROMETHEUS pipeline, any section, titled or not, becomes the ad
            // section.
            if (item.isSection()) lastAdSection = item

            // One wideboard ad per call, once at least two counted articles have been seen, and
            // only on a load with no previously loaded items.
            if (countAdArticles > 1 && !lastAdSectionAdded && parameters.previouslyLoadedItemsList.isEmpty()) {
                items.add(
                    createAdsItem(
                        parameters.adPath, parameters.url, lastAdSection, sectionAdPosition,
                        isWideboard = true
                    )
                )
                sectionAdPosition++
                lastAdSectionAdded = true
            }
            // Crass ads are appended here with their ids and numbered in page order. The returned
            // position is the next call's lastPos.
            lastCrassPos = processCrassAdDisco(item, parameters.adPath, parameters.url, parameters.categoryId, lastCrassPos, items, lastSection?.pointerCategoryID, crassAdUnitConfig)

            convertStyleIfNeeded(item, lastSection)

            if (ArticleUtils.isValidTypeDisco(item)) {
                if (
                    item.type != "ad" &&
                    (item.type == "articles" || item.type == "tickers" || item.type == "links" || item.type == "breakingnews")
                ) countAdArticles++
                convertTypeIfNeeded(item)
                items.add(item)
            }
            lastArticle = item
        }

        // If no section ad was added, a first load still gets one rectangle ad at position 1 at
        // the end.
        if (!sectionAdAdded && parameters.previouslyLoadedItemsList.isEmpty())
            items.add(createAdsItem(parameters.adPath, parameters.url, lastAdSection, 1))

        // A titled final section gets its "more" element after everything else.
        if (lastAdSection?.showTitle?.toBoolean() == true) {
            insertMoreItemsElement(lastAdSection, items, parameters)
        }

        return items
    }

    /**
     * For a crass ad item, sets the next sequential position, its ad id and category, and appends
     * it to items; other items leave items and the counter unchanged. On the front category
     * (categoryId equal to CLIENT_ID), a unit whose categoryId matches the current section
     * overrides the id.
     */
    private fun processCrassAdDisco(
        item: ArticleItem,
        adPath: String?, category: String?,
        currentCategoryId: String?,
        lastPos: Int,
        items: MutableList<ArticleItem>,
        currentSectionId: String? = "",
        crassAdsUnits: List<CrassAdsUnit>? = null
    ): Int {
        if
            (isCrassAdsItem(item)) {
            val pos = lastPos + 1
            item.id = UnityAdViewModel.getCrassAdId(pos, adPath)
            val isFront = currentCategoryId == CLIENT_ID
            if (!currentSectionId.isNullOrBlank() && !crassAdsUnits.isNullOrEmpty() && isFront) {
                crassAdsUnits.find { it.categoryId == currentSectionId }?.let { unit ->
                    item.id = UnityAdViewModel.getCrassAdIdSpecials(unit.adUnit, adPath)
                }
            }
            item.category = category
            item.crassAdItem = true
            items.add(item)
            return pos
        }
        return lastPos
    }

    private fun insertMoreItemsElement(lastSection: ArticleItem?, items: MutableList<ArticleItem>, parameters: ArticlesLoadingParameters) {
        // Sections without a pointer category, custom sections and the news briefing category get
        // no "more" element.
        if (lastSection?.pointerCategoryID.isNullOrEmpty() || lastSection?.subtype == "custom") return

        //No btn for NewsBriefings
        if (lastSection?.pointerCategoryID == parameters.newsBriefingConfig?.categoryId) return

        // Any earlier "more_articles" element for the same category is removed, so each category
        // keeps only the latest one, placed at the end.
        items.removeAll { item -> item.type == "more_articles" && item.pointerCategoryID == lastSection?.pointerCategoryID }
        val moreItem = ArticleItem(type = "more_articles", pointerCategoryID = lastSection?.pointerCategoryID)
        items.add(moreItem)
    }

    /**
     * Wideboard ads take their id only from the ad path; rectangle ads also use position and
     * section.
     */
    private fun createAdsItem(
        adPath: String?,
        category: String?,
        lastSection: ArticleItem?,
        position: Int,
        isWideboard: Boolean = false
    ): ArticleItem = if (isWideboard) {
        getAdItem(UnityAdViewModel.getWideboardAdId(adPath = adPath.orEmpty()), category)
    } else
        getAdItem(UnityAdViewModel.getRectangleAdDiscoId(position, adPath, lastSection), category)

    private fun getAdItem(adUnit: String?, category: String?): ArticleItem = ArticleItem(id = adUnit, category = category, type =  "ad")

    /**
     * Always copies the last section's layout onto the item, overwriting its own. The style
     * rewrite happens only when a now style is passed, which only the PROMETHEUS pipeline does.
     */
    private fun convertStyleIfNeeded(item: ArticleItem, lastSection: ArticleItem?, nowStyleString: String? = null) {
        lastSection?.run { item.layout = layout }
        if (nowStyleString != null && hasStyle(item, nowStyleString))
            // Only STYLE_FULLFORMAT_NO_INTERACTION_NOW_2 is matched ignoring case; the collapsed
            // style must match exactly, and any other value ends up as
            // STYLE_FULLFORMAT_NO_INTERACTION.
            item.content?.styles = when(if (nowStyleString.equals(STYLE_FULLFORMAT_NO_INTERACTION_NOW_2, ignoreCase = true)) STYLE_FULLFORMAT_NO_INTERACTION_NOW_2 else nowStyleString){
                STYLE_FULLFORMAT_NO_INTERACTION_NOW_2 -> ArticleContent.Style(STYLE_FULLFORMAT_NO_INTERACTION_NOW_2)
                STYLE_FULLFORMAT_NO_INTERACTION_NOW_2_COLLAPSED -> ArticleContent.Style("$STYLE_FULLFORMAT_NO_INTERACTION_NOW_2_COLLAPSED")
                STYLE_FULLFORMAT_NO_INTERACTION ->  ArticleContent.Style(STYLE_FULLFORMAT_NO_INTERACTION)
                else -> ArticleContent.Style(STYLE_FULLFORMAT_NO_INTERACTION)
            }
    }

    /**
     * Matches either the layout or the style name, ignoring case. A null item or missing fields
     * give false, because style is never null.
     */
    private fun hasStyle(item: ArticleItem?, style: String): Boolean {
        if (item?.layout.equals(style, ignoreCase = true)) {
            return true
        }
        if (item?.content?.styles?.name.equals(style, ignoreCase = true)) {
            return true
        }
        return false
    }

    private fun convertTypeIfNeeded(item: ArticleItem) {
    }

    /**
     * For an incentives section, the first incentive teaser stays in place and the later ones are
     * gathered into one SectionContent. That block is inserted right after the first teaser once
     * the group ends: at the next section or other non-teaser item, or at the end of the list.
     */
    private fun groupPromIncentivesCategories(posts: List<FeedItem>): List<FeedItem> {
        val srcItems: List<FeedItem> = posts
        if (srcItems.isEmpty()) return srcItems

        val resultItems: MutableList<FeedItem> = mutableListOf()
        var incentivesList: MutableList<ArticleTeaser>? = null
        var lastIncentiveSectionId: Int = ITEM_POSITION_NONE
        var firstIncentiveAdded = false
        var srcIndex: Int = 0

        while (srcIndex < srcItems.size) {
            val item: FeedItem = srcItems[srcIndex]
            when (item) {
                is SectionItem -> {
                    lastIncentiveSectionId = addIncentiveItems(incentivesList, resultItems, lastIncentiveSectionId)
                    incentivesList = null

                    // An untitled incentives section is itself dropped from the result.
                    if (item.articleTeaser?.layout == "incentives") {
                        if (item.showTitle) resultItems.add(item)
                        // Points just past the slot the first teaser will take. Example: with 5
                        // result items and a title, the header becomes index 5, the teaser index
                        // 6, and the block goes in at 7.
                        lastIncentiveSectionId = resultItems.size + 1
                        incentivesList = mutableListOf<ArticleTeaser>()
                        firstIncentiveAdded = false

                        srcIndex++
                        continue
                    }

                    resultItems.add(item)
                }
                is ArticleTeaser -> {
                    when {
                        // the first incentive teaser stays in the feed, the following ones are grouped
                        incentivesList != null && item.layout == "incentives" -> {
                            if (firstIncentiveAdded) {
                                incentivesList.add(item)
                            } else {
                                resultItems.add(item)
                                firstIncentiveAdded = true
                            }
                        }
                        else -> resultItems.add(item)
                    }
                }
                else -> {
                    lastIncentiveSectionId = addIncentiveItems(incentivesList, resultItems, lastIncentiveSectionId)
                    incentivesList = null

                    resultItems.add(item)
                }
            }
            srcIndex++
        }

        addIncentiveItems(incentivesList, resultItems, lastIncentiveSectionId)
        return resultItems
    }

    /** add collected incentives items to stored list */
    private fun addIncentiveItems(sectionList: MutableList<ArticleTeaser>?, result: MutableList<FeedItem>, position: Int): Int {
        var position: Int = position
        if (sectionList.isNullOrEmpty()) return position

        val sectionTeaser: SectionContent = SectionContent("", "", "incentives", sectionList)
        if (position > 0) {
            result.add(position, sectionTeaser)
        } else {
            result.add(sectionTeaser)
        }
        position = ITEM_POSITION_NONE
        return position
    }

    /**
     * A null parameters object counts as a non-tablet layout.
     */
    override fun setCellsType(list: Collection<FeedItem>, parameters: ArticlesLoadingParameters?) =
        setCellsType(list, parameters?.run { isTablet() } == true)

    companion object {
        private const val IGNORE_CRASS = 0
        // Int.MIN_VALUE fails the position > 0 check in addIncentiveItems, so the block is
        // appended instead of inserted.
        private const val ITEM_POSITION_NONE = Int.MIN_VALUE
        // A categoryId equal to this value marks the front category in processCrassAdDisco.
        private const val CLIENT_ID = "1"
        const val STYLE_FULLFORMAT_NO_INTERACTION = "20MinutenNow"
        const val STYLE_FULLFORMAT_NO_INTERACTION_NOW_2 = "20minutennow2-0"
        const val STYLE_FULLFORMAT_NO_INTERACTION_NOW_2_COLLAPSED = "20MinutenNow2-0-starts-collapsed"
        private const val CONTENT_SLIDER_ID = "contentSlider"
        private const val USER_STACKS_ID = "userStacks"
        private const val QUERY_PARAMETER_CATEGORY = "category"
        private const val SLIDER_TYPE = "slider"
    }
}
