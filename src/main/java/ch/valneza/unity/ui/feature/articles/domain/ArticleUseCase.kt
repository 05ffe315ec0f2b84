/*
 * Loads articles from the repository and turns each emitted result into an ArticlesFeed of UI feed
 * items, rebuilding it as the stored like, rating and share data changes. loadArticleTeasers picks
 * a handler by resource status: success, empty data, error or loading. The success handler
 * combines the page with three repository flows, so any change there rebuilds the whole feed.
 * Every handler goes through toTeasersList, which builds id lookup maps, runs the FeedTransformer,
 * maps each item through toFeedItem and updates earlier-page teasers in place. The instance keeps
 * one ad correlation string across calls and stamps it on ad and article teasers.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.firebase.EmbedLinkSettings
import ch.valneza.unity.sdk.model.data.toArticleTeaser
import ch.valneza.unity.sdk.model.data.toAuthorItem
import ch.valneza.unity.sdk.model.data.toExternalLinkTeaser
import ch.valneza.unity.sdk.model.data.toMoreArticlesItem
import ch.valneza.unity.sdk.model.data.toSectionItem
import ch.valneza.unity.sdk.model.data.toSliderItem
import ch.valneza.unity.sdk.model.data.toTagItem
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.sdk.model.extensions.toArticleItem
import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.base.WidgetTransformer
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.feature.articles.misc.ArticleUtils
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unity.ui.misc.extensions.model.generateCorrelation
import ch.valneza.unity.ui.misc.extensions.model.isCrassAd
import ch.valneza.unity.ui.misc.extensions.model.toNativeAdTeaser
import ch.valneza.unity.ui.misc.extensions.model.isRenderInWebView
import ch.valneza.unity.ui.misc.extensions.model.setImageKeys
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager
import ch.valneza.unitysdk.data.local.db.model.ArticleLike
import ch.valneza.unitysdk.data.local.db.model.ArticleShare
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunitiesDTO
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunityData
import ch.valneza.unitysdk.data.repository.util.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Built once with its repositories and configuration; the tenants group in unityTargetConfig
 * changes how likes, external links, article fetching and offline content are handled.
 */
class ArticleUseCase(
  private val unityRepository: UnityRepository,
  private val assetsDataManager: AssetsDataManager,
  private val communityDao: CommunityRepository,
  private val articleActivityRepository: ArticleActivityRepository,
  private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
  private val inMemoryArticleDetailsStorage: InMemoryArticleDetailsStorage,
  private val unityTargetConfig: UnityTargetConfig,
  private val contentRatingRepository: ContentRatingRepository,
  private val bookmarkManager: BookmarkManager
) {

  /**
   * Kept across calls so every page of one feed carries the same correlator; it is replaced only
   * on the first call or on a fresh fetch with no earlier items.
   */
  private var adCorrelation: String? = null

  /**
   * Returns a flow that emits one ArticlesFeed resource per repository emission, paired with the
   * iframe template; parameters.previouslyLoadedItemsList marks whether this is a later page.
   */
  suspend fun loadArticleTeasers(
    parameters: ArticlesLoadingParameters,
    feedTransformer: FeedTransformer? = ArticleFeedTransformer(
      unityTargetConfig,
      unityFBConfigValuesProvider
    ),
    widgetTransformer: WidgetTransformer? = null,
  ): Flow<Resource<ArticlesFeed>> {

    // The default only applies when the argument is omitted, so an explicit null still needs this
    // fallback.
    val localFeedTransformer = feedTransformer
      ?: ArticleFeedTransformer(unityTargetConfig, unityFBConfigValuesProvider)

    // && binds tighter than ||, so a new correlation is made when none exists yet, or when a fetch
    // starts with no earlier items. A fetch for page two keeps the old value.
    if (adCorrelation == null || parameters.shouldFetch && parameters.previouslyLoadedItemsList.isEmpty()) {
      adCorrelation = generateCorrelation()
    }

    // The last argument passes whether the tenants group is PROMETHEUS.
    val articlesFlow = unityRepository.getArticles(
      parameters.url,
      parameters.categoryId,
      parameters.shouldFetch,
      parameters.shouldSaveToDB,
      unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS
    )
    val loadingJob = parameters.loadingJob
    // IDs of earlier article teasers, used to widen the like, rating and share queries so earlier
    // pages keep current state, and to build ad placeholders.
    val oldItemsIds = getFeedItemListIds(parameters.previouslyLoadedItemsList)

    // flatMapConcat collects each inner flow to its end before taking the next repository
    // emission. Each result is then combined with the latest template asset, so nothing is emitted
    // until both have emitted once; flowOn moves the upstream work onto Dispatchers.Default.
    return articlesFlow
      .flatMapConcat {
        with(it.status) {
          when (this) {
            Resource.Status.SUCCESS -> {
              successFlowCase(
                it,
                oldItemsIds,
                parameters,
                loadingJob,
                localFeedTransformer,
                widgetTransformer
              )
            }

            Resource.Status.EMPTY_DATA -> {
              emptyDataCase(it, parameters, localFeedTransformer)
            }

            Resource.Status.ERROR -> {
              errorFlowCase(it, oldItemsIds, parameters, localFeedTransformer)
            }

            // Loading emits an empty feed so the UI gets a status without items.
            Resource.Status.LOADING -> flow<Resource<ArticlesFeed>> {
              emit(Resource.loading(ArticlesFeed()))
            }
          }
        }
      }
      .combine(
        assetsDataManager.getStringAssetFromFlow("article_teaser_iframe_template.html")
      ) { articlesFeed, template -> combineWithWebTemplate(articlesFeed, template) }
      .flowOn(Dispatchers.Default)
  }

  /**
   * Emits one error resource. Its feed is built only from whatever elements came with the error,
   * with no like, community or state data and no tag or author headers.
   */
  private fun errorFlowCase(
    it: Resource<ContentData>,
    oldItemsIds: List<String>,
    parameters: ArticlesLoadingParameters,
    localFeedTransformer: FeedTransformer
  ): Flow<Resource<ArticlesFeed>> {
    return flow {
      emit(
        Resource.error(
          it.message,
          ArticlesFeed(
            nextPageLink = it.data?.links?.nextPage,
            feed = toTeasersList(
              null,
              it.data?.elements,
              null,
              null,
              parameters = parameters,
              feedTransformer = localFeedTransformer,
              unityTargetConfig = unityTargetConfig
            ),
            previouslyLoaded = mutableListOf<FeedItem>().apply {
              addAll(parameters.previouslyLoadedItemsList.orEmpty())
              // Ad placeholders for the old IDs are appended only when the transformer shows ads
              // for this fetch mode, the same as in the success case.
              if (localFeedTransformer.isDisplayAds(parameters.shouldFetch)) {
                addAll(localFeedTransformer.generateAdPlaceHolder(oldItemsIds))
              }
            },
            error = it.error,
            hasLoadedMeta = false
          ),
        )
      )
    }
  }

  /**
   * Emits one empty-data resource carrying the links. Because toTeasersList gets no element list
   * and returns null for that, the feed here is null.
   */
  private fun emptyDataCase(
    it: Resource<ContentData>,
    parameters: ArticlesLoadingParameters,
    localFeedTransformer: FeedTransformer
  ): Flow<Resource<ArticlesFeed>> {
    return flow {
      emit(
        Resource.emptyData(
          ArticlesFeed(
            links = it.data?.links,
            feed = toTeasersList(
              it.data,
              null,
              null,
              null,
              parameters = parameters,
              feedTransformer = localFeedTransformer,
              unityTargetConfig = unityTargetConfig
            )
          )
        )
      )
    }
  }

  /**
   * Combines the page with like/community/state triples, content ratings and shares for both old
   * and new IDs; every emission of any of them rebuilds the feed.
   */
  private suspend fun successFlowCase(
    it: Resource<ContentData>,
    oldItemsIds: List<String>,
    parameters: ArticlesLoadingParameters,
    parentContext: Job,
    localFeedTransformer: FeedTransformer,
    widgetTransformer: WidgetTransformer? = null,
    trackingData: TrackingData? = null
  ): Flow<Resource<ArticlesFeed>> {
    // Old and new IDs may overlap; the like and share queries get a HashSet that drops repeats,
    // while the rating query gets the list as is.
    val idsList = oldItemsIds + getIDsList(it.data?.elements)
    // likeStatesList is a triple passed in order as communities, likes and states. No bookmarks
    // are passed, so isBookmarked comes out false for each new teaser.
    return combine(
      articleActivityRepository.getLikeStatePair(
        idsList.toHashSet()
      ),
      contentRatingRepository.getContentRatingFlow(idsList),
      articleActivityRepository.getSharesFlow(idsList.toHashSet())
    ) { likeStatesList, contentRatingDTOList, sharesFlow ->
      fillWidgetData(it.data?.elements, parameters, widgetTransformer)
      // The only call shown passes no trackingData, so this sets the field on the content to null.
      if (it.status == Resource.Status.SUCCESS) {
        it.data?.trackingData = trackingData
      }
      Resource(
        it.status, ArticlesFeed(
          links = it.data?.links,
          nextPageLink = it.data?.links?.nextPage,
          feed = toTeasersList(
            it.data,
            it.data?.elements,
            parameters.previouslyLoadedItemsList,
            likeStatesList.first,
            likeStatesList.second,
            likeStatesList.third,
            contentRatingDTOList,
            parameters,
            localFeedTransformer,
            unityTargetConfig,
            widgetTransformer,
            sharesFlow
          ),
          previouslyLoaded = mutableListOf<FeedItem>().apply {
            addAll(parameters.previouslyLoadedItemsList.orEmpty())
            if (localFeedTransformer.isDisplayAds(parameters.shouldFetch)) {
              addAll(localFeedTransformer.generateAdPlaceHolder(oldItemsIds))
            }
          },
          hasLoadedMeta = false
        ), it.message
      )
    }

  }

  /**
   * Mutates the given items in place. Each item that the widget transformer counts as a section
   * widget gets its child elements from the transformer and is flagged as custom; it does nothing
   * without a transformer or elements.
   */
  private suspend fun fillWidgetData(
    elements: List<ArticleItem>?,
    parameters: ArticlesLoadingParameters,
    widgetTransformer: WidgetTransformer? = null
  ) {
    if (widgetTransformer == null) return
    if (elements == null) return
    elements.filter { widgetTransformer.isSectionWidgetItem(it) }.forEach {
      it.elements = widgetTransformer.getElements(it, parameters.shouldFetch)
      it.customItem = true
    }
  }


  /**
   * Blank IDs are dropped so they never reach the activity and rating queries.
   */
  private fun getIDsList(elements: List<ArticleItem>?): List<String> {
    if (elements == null) return emptyList()
    return elements.map { it.id }.filter { it.isNotEmpty() }
  }

  /**
   * Only article teasers count; a null id becomes empty and is dropped.
   */
  private fun getFeedItemListIds(elements: List<FeedItem>?): List<String> {
    if (elements == null) return emptyList()
    return elements.filterIsInstance<ArticleTeaser>()
      .map { it.id.orEmpty() }
      .filter { it.isNotEmpty() }
  }

  // Prepends the current feed items to the new ones when there are any.
  private fun getResultFeedsList(
    currentFeedsList: List<ArticleItem>?,
    newFeedsList: List<ArticleItem>?
  ): List<ArticleItem>? {
    var resultFeedList = newFeedsList
    // For example, current [a, b] and new [c] give [a, b, c]; an empty or null current list
    // returns the new list unchanged, null included.
    currentFeedsList?.takeIf { it.isNotEmpty() }?.let {
      if (resultFeedList == null) resultFeedList = emptyList()
      resultFeedList = it + resultFeedList.orEmpty()
    }
    return resultFeedList
  }

  /**
   * Sets the template on every item in place and replaces the feed with a new list of the same
   * items; a null feed becomes an empty list.
   */
  private fun combineWithWebTemplate(articlesFeed: Resource<ArticlesFeed>, template: String): Resource<ArticlesFeed> {
    val content = ArrayList<FeedItem>()
    return articlesFeed.map { feed ->
      feed.feed.orEmpty().mapTo(content) {
        it.webContentTemplate = template
        it
      }
      feed.feed = content

      feed
    }
  }

  // Prometheus tenants derive the liked state from content ratings, all others from stored likes.
  private fun isLiked(
    unityTargetConfig: UnityTargetConfig,
    it: Map<String?, List<ContentRatingDTO>>?,
    id: String,
    likesMap: Map<String, ArticleLike>?
  ): Boolean =
    when (unityTargetConfig.unityTenantsGroup) {
      UnityTenantsGroup.PROMETHEUS -> {
        // Any rating for the ID counts as liked, for example one rating for "42" makes "42" liked.
        it?.get(id).orEmpty().isNotEmpty()
      }

      else -> {
        likesMap?.get(id) != null
      }
    }

  /**
   * Returns null when articleItemsList is null. Lookup maps are keyed by id; with duplicate IDs,
   * associate keeps the last entry, while ratings are grouped so every rating for an id is kept.
   */
  private fun toTeasersList(
    contentData: ContentData? = null,
    articleItemsList: List<ArticleItem>?,
    previouslyLoadedItems: List<FeedItem>?,
    communities: List<CommunityDataDTO>?,
    likes: List<ArticleLike>? = null,
    states: List<ArticleState>? = null,
    ratings: List<ContentRatingDTO>? = null,
    parameters: ArticlesLoadingParameters,
    feedTransformer: FeedTransformer,
    unityTargetConfig: UnityTargetConfig,
    widgetTransformer: WidgetTransformer? = null,
    shares: List<ArticleShare>? = null,
    bookmarks: List<BookmarkItem>? = null,
  ): List<FeedItem>? {

    val communitiesMap = communities?.associate { it.articleId to it }
    val likesMap = likes?.associate { it.id to it }
    val statesMap = states?.associate { it.id to it }
    val sharesMap = shares?.associate { it.id to it }
    val bookmarksMap = bookmarks?.associate { it.articleId to it }
    val embedLinkSettings = unityFBConfigValuesProvider.embedLinkSettings
    val ratingsMap = ratings?.groupBy { it.metaDataId }?.mapValues { it.value }

    return articleItemsList?.let { inputList ->
      var patchList: List<ArticleItem> = inputList

      // Tag and author headers are only prepended on the first page.
      if (contentData?.tag != null && previouslyLoadedItems.isNullOrEmpty()) {
        // Tag headers are turned into items and placed before the page items.
        patchList = contentData.tag?.tags?.map { it.toArticleItem() }
          .orEmpty().toMutableList().apply { addAll(inputList) }
      }

      // This starts again from inputList, so when both tag and author data exist, the author
      // headers replace the tag headers rather than adding to them.
      if (contentData?.author != null && previouslyLoadedItems.isNullOrEmpty()) {
        patchList = contentData.author?.authors?.map { it.toArticleItem() }
          .orEmpty().toMutableList().apply { addAll(inputList) }
      }

      // Items that toFeedItem maps to null are dropped from the model.
      val model = feedTransformer.transform(
        parameters, 0, patchList
      ).mapNotNull { item ->
        toFeedItem(
          item,
          likesMap,
          embedLinkSettings,
          statesMap,
          communitiesMap,
          ratingsMap,
          widgetTransformer,
          parameters,
          sharesMap,
          bookmarksMap
        )
      }

      // Earlier-page teasers are updated in place so their liked, community, read and shared
      // states match the latest data; each field changes only when its map was supplied.
      previouslyLoadedItems?.filterIsInstance<ArticleTeaser>()?.forEach {
        it.apply {
          if (likesMap != null) {
            isArticleLiked = isLiked(unityTargetConfig, ratingsMap, id.orEmpty(), likesMap)
          }
          if (communitiesMap != null && communitiesMap.containsKey(id)) {
            // The community data is built after the liked flag above so it reflects the new value.
            community = communitiesMap[id].toCommunityData(isArticleLiked == true)
          }
          if (statesMap != null) {
            readAt = statesMap[id]?.readAt
          }
          if (sharesMap != null) {
            isArticleShared = sharesMap[id] != null
          }
        }
      }

      // setCellsType and setImageKeys work on the grouped list in place before it is returned or
      // filtered.
      val finalList = feedTransformer.groupCategory(model = model)
        .apply {
          feedTransformer.setCellsType(this, parameters)
          setImageKeys(
            items = this,
            sizes = parameters.imageSizes,
            isTablet = parameters.isTablet
          )
        }

      // Offline, section items are kept. Article teasers are kept only when their type is valid
      // offline, they do not render in a web view and their content is available; every other item
      // type is dropped.
      if (parameters.onlineMode) finalList else finalList.filter { item ->
        when (item) {
          is SectionItem -> true
          is ArticleTeaser -> ArticleUtils.isValidForOffline(item.type)
            && !item.isRenderInWebView()
            && hasArticleContent(item)
          else -> false
        }
      }
    }
  }

  /**
   * DISCO tenants always count as having content; otherwise the teaser needs full content or
   * details held in memory.
   */
  private fun hasArticleContent(teaser: ArticleTeaser): Boolean =
    unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO || teaser.hasFullContent || inMemoryArticleDetailsStorage.hasArticle(teaser.id)

  /**
   * The first matching branch wins, so order matters. For example, an item of type "section" that
   * is also an external link becomes an external link teaser on non-PROMETHEUS tenants. On
   * PROMETHEUS it falls through to the type checks.
   */
  private fun toFeedItem(
    item: ArticleItem,
    likesMap: Map<String, ArticleLike>? = null,
    embedLinkSettings: EmbedLinkSettings? = null,
    statesMap: Map<String, ArticleState>? = null,
    communitiesMap: Map<String, CommunityDataDTO>? = null,
    ratingsMap: Map<String?, List<ContentRatingDTO>>? = null,
    widgetTransformer: WidgetTransformer? = null,
    parameters: ArticlesLoadingParameters? = null,
    sharesMap: Map<String, ArticleShare>? = null,
    bookmarksMap: Map<String, BookmarkItem>? = null,
  ): FeedItem? {
    return when {
      item.isCustomSection && widgetTransformer != null -> {
        widgetTransformer.mapToTeaser(item)
      }
      isCrassAd(item, unityTargetConfig.unityTenantsGroup) -> toNativeAdTeaser(
        item,
        adCorrelation,
        unityTargetConfig.unityTenantsGroup
      )
      unityTargetConfig.unityTenantsGroup != UnityTenantsGroup.PROMETHEUS && item.isExternalLink -> item.toExternalLinkTeaser().apply {
        this.embedLinkSettings = embedLinkSettings
      }
      item.type == "section" -> item.toSectionItem()
      item.type == "slider" -> item.toSliderItem()
      item.type == "tag" -> item.toTagItem()
      item.type == "author" -> item.toAuthorItem()
      item.type == "more_articles" -> item.toMoreArticlesItem()
      else -> item.toArticleTeaser().apply {
        // Liked is computed first because the community data below depends on it.
        isArticleLiked = isLiked(unityTargetConfig, ratingsMap, item.id, likesMap)
        // Falls back to the community data delivered with the item itself.
        community = (communitiesMap?.get(item.id)
          ?: item.clientdata?.community?.toCommunitiesDTO(item.id, null))
          .toCommunityData(isArticleLiked == true)
        // readAt stays null when no state is stored for the ID.
        readAt = statesMap?.get(item.id)?.readAt
        this.embedLinkSettings = embedLinkSettings
        // Shares the same correlator as the ad teasers of this feed.
        correlator = adCorrelation
        requestCategoryId = parameters?.categoryId
        // Shared and bookmarked are true only when a matching record exists for the ID.
        isArticleShared = sharesMap?.get(item.id) != null
        isBookmarked = bookmarksMap?.get(item.id) != null
      }
    }
  }

}
