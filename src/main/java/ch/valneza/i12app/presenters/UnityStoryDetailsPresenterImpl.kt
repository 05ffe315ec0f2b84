/*
 * Drives a paged story-details screen. It holds the feed list and edition given through setArgs
 * and tracks which pager position is current. On each page change it marks the story read, fills
 * the toolbar, and sends paywall, screen-view and open-story tracking. Article lengths and read
 * progress reported for each article are cached by article id and reused for the toolbar, the TTS
 * controller and scroll-depth tracking when a page is shown or left. setView and setArgs must come
 * before initViews, because most paths dereference view and edition with !!. Navigation and
 * tracking requests arrive as EventBus events, received only between resume and pause.
 */
package ch.valneza.i12app.presenters

import android.text.TextUtils

import ch.valneza.i12app.domain.UnityFeedMapper
import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.i12app.domain.analytics.tda.TDATracker
import ch.valneza.i12app.entities.Edition
import ch.valneza.i12app.entities.Feed
import ch.valneza.i12app.entities.unity.UnityArticleGTMModel
import ch.valneza.i12app.features.tts.TTSController
import ch.valneza.i12app.managers.BookmarksManager
import ch.valneza.i12app.managers.EditionsReadManager
import ch.valneza.i12app.managers.PaywallManager
import ch.valneza.i12app.managers.PremiumFeedGuard
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds
import ch.valneza.i12app.misc.events.OnCurrentPagerPositionChangeEvent
import ch.valneza.i12app.misc.events.OnDetailsFragmentLifeCycleEvent
import ch.valneza.i12app.misc.events.OnTrackDetails
import ch.valneza.i12app.misc.events.OpenNextStoryEvent
import ch.valneza.i12app.misc.events.OpenPrevStoryEvent
import ch.valneza.i12app.ui.activities.Navigator
import ch.valneza.i12app.ui.views.interfaces.StoryDetailsFragmentView
import ch.valneza.i12app.utils.CommonUtils
import ch.valneza.i12app.utils.analytics.TDATrackingUtils
import ch.valneza.i12app.utils.unity.UnityStoryUrlProvider
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.UnityArticle

import de.greenrobot.event.EventBus

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotlin.math.roundToInt

class UnityStoryDetailsPresenterImpl @Inject constructor(
    private val paywallManager: PaywallManager,
    private val navigator: Navigator,
    private val editionsReadManager: EditionsReadManager,
    private val firebaseScreenViewTracker: FirebaseScreenViewTracker,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    private val tdaTracker: TDATracker,
    private val feedGuard: PremiumFeedGuard,
    private val bookmarksManager: BookmarksManager,
    private val unityStoryUrlProvider: UnityStoryUrlProvider,
    private val ttsController: TTSController,
    private val tdaTrackingUtils: TDATrackingUtils,
    private val unityLoadedFeeds: UnityLoadedFeeds
) {

    /**
     * Per-article cache keyed by UnityArticle id, holding the article, its computed length and
     * read progress. articleLengthComputed and readProgressChanged write it; page display, page
     * leaving and resume read it.
     */
    private val articleGTMModelsMap = mutableMapOf<String, UnityArticleGTMModel>()

    var feeds: List<Feed>? = null
        private set
    var edition: Edition? = null
    /**
     * Added, together with one, to the page index to give the toolbar number: index 2 with a shift
     * of 10 shows 13.
     */
    private var positionShift = 0

    /**
     * Pager index of the selected page. It changes only after the read progress of the page being
     * left has been tracked.
     */
    var currentPosition = 0
    /**
     * Id of the last article sent to the paywall manager, so the same article is not tracked twice
     * in a row.
     */
    private var lastTrackedPaywallId: String? = null
    private var isDestroyed = false

    private var view: StoryDetailsFragmentView? = null
    var isAppOpenedFromExternalArticle = false
        private set

    /**
     * Must be called before initViews. Feeds may contain null entries, which the page and list
     * methods skip.
     */
    fun setArgs(feeds: List<Feed>?, edition: Edition?, positionShift: Int) {
        this.feeds = feeds
        this.edition = edition
        this.positionShift = positionShift
    }

    /**
     * Does nothing for a null or empty list. Otherwise it treats the list as new, so the page at
     * currentPosition gets full processing.
     */
    fun initViews() {
        if (feeds != null) {
            if (feeds!!.isNotEmpty()) {
                setViewsBaseOnCurrentParams(currentPosition, true)
            }
        }
    }

    /**
     * Ignores re-selection of the current page, so read marking and tracking run once per actual
     * change.
     */
    fun onPageSelected(pos: Int) {
        if (pos != currentPosition) {
            updatePageForPosition(pos)
        }
    }

    /**
     * Order matters: the event carries the old position as previousPosition, and scroll depth is
     * tracked for the page being left, both before currentPosition is overwritten.
     */
    private fun updatePageForPosition(pos: Int) {
        val event = OnCurrentPagerPositionChangeEvent()
        event.currentPosition = pos
        event.previousPosition = currentPosition
        EventBus.getDefault().post(event)

        trackArticleReadProgress(currentPosition)
        currentPosition = pos
        view!!.setSelectedPositionToAdapter(pos)
        pageSelected(pos)
    }

    /**
     * For a new list whose view already shows this position, the page update runs directly;
     * otherwise setCurrentPage moves the view. For an existing list, pageSelected runs when
     * setSelectedPositionToAdapter returns true.
     */
    fun setViewsBaseOnCurrentParams(position: Int, isNewArray: Boolean) {
        val selectPosition = view!!.setSelectedPositionToAdapter(position)
        if (selectPosition && !isNewArray) {
            pageSelected(position)
        }
        if (isNewArray && view!!.currentPage == position) {
            updatePageForPosition(position)
        } else {
            view!!.setCurrentPage(position, false)
        }
    }

    /**
     * Skips invalid indices and null feeds, and requires a non-null edition. It marks the story
     * read, sets up the toolbar, runs paywall, screen-view and open-story tracking, then hands the
     * feed to the view.
     */
    private fun pageSelected(position: Int) {
        if (CommonUtils.isValidListPosition(feeds, position)) {
            val feed = feeds!![position]
            if (feed != null) {
                feedGuard.isFeedCouldBeDisplayed
                val editionId = edition!!.id
                markStoryAsRead(feed, editionId)
                updateToolbar(feed, edition, position)

                trackPaywallFeedOnPageChange(feed)
                sendStatisticsIfNeeded(feed)
                trackTDAArticleOpenEvent(feed)

                view!!.setCurrentFeed(feed)
            }
        }
    }

    /**
     * Uses the article already held in detailsArticles for this feed; if none is there, nothing is
     * tracked here.
     */
    private fun trackPaywallFeedOnPageChange(feed: Feed) {
        val articleData = unityLoadedFeeds.detailsArticles[feed.unityId]
        onPaywallFeedTrackEvent(articleData, feed)
    }

    fun articleLoaded(unityArticle: UnityArticle) {
        val currentFeed = feeds?.getOrNull(currentPosition)
        if (currentFeed != null && currentFeed.unityId == unityArticle.id) {
            //only track event when published article equals articles on current position
            onPaywallFeedTrackEvent(unityArticle, null)
        }
    }

    /**
     * Ignores null articles and skips an article equal to lastTrackedPaywallId. Switching between
     * two pages tracks each arrival, but reloading the same page does not repeat. The callback
     * passes the returned event to the navigator together with the article.
     */
    private fun onPaywallFeedTrackEvent(unityArticle: UnityArticle?, feed: Feed?) {
        if (unityArticle == null) return
        if (lastTrackedPaywallId == unityArticle.id) return

        lastTrackedPaywallId = unityArticle.id
        paywallManager.trackEventRequest(unityArticle) { event ->
            navigator.openPianoContainer(event, unityArticle)
        }
    }

    /**
     * Entries of the bookmark edition are marked through setReadBookmark. Other feeds first get a
     * non-empty edition id stamped on them, then are marked read.
     */
    private fun markStoryAsRead(feed: Feed, editionId: String) {
        if ("BOOKMARK_EDITION" == editionId) {
            editionsReadManager.setReadBookmark(feed)
        } else {
            if (!TextUtils.isEmpty(editionId)) {
                feed.editionId = editionId
            }
            editionsReadManager.setReadFeed(feed)
        }
    }

    /**
     * Sends the screen view only if a length is already cached for this feed's article. Otherwise
     * articleLengthComputed sends it once the length arrives for the current page.
     */
    private fun sendStatisticsIfNeeded(feed: Feed?) {
        val unityModel = articleGTMModelsMap[feed?.unityId]
        if (unityModel != null) {
            trackStoryDetails(unityModel.unityArticle, unityModel.articleLength)
        }
    }

    private fun trackTDAArticleOpenEvent(feed: Feed?) {
        if (feed != null) {
            val unityModel = tdaTrackingUtils.getStoryTrackingData(feed, edition)
            tdaTracker.trackOpenStory(unityModel)
        }
    }

    fun resetToolBarPosition(scrollY: Int) {
        if (view!!.toolbarPresenter != null) {
            view!!.toolbarPresenter!!.resetToolbarPosition(scrollY)
        }
    }

    /**
     * Stamps the edition id on the feed, then passes the date text, the page number and the cached
     * length to the toolbar and the TTS controller. The length is null when it is not yet
     * computed. The lookup key falls back to feed.id when unityId is null.
     */
    private fun updateToolbar(feed: Feed, edition: Edition?, position: Int) {
        if (!TextUtils.isEmpty(edition!!.id)) {
            feed.editionId = edition.id
        }
        val unityModel = articleGTMModelsMap[feed.unityId ?: feed.id]
        if (view!!.toolbarPresenter != null) {
            view!!.toolbarPresenter!!.initToolbar(
                feed,
                getDate(feed, edition),
                position + 1 + positionShift,
                if (unityModel != null) unityModel.articleLength else null
            )
        }
        ttsController.setArticleLength(if (unityModel != null) unityModel.articleLength else null)
    }

    /**
     * For feeds still in the bookmarks while in bookmark details, shows the bookmark date;
     * otherwise shows the edition's short title.
     */
    private fun getDate(feed: Feed, edition: Edition?): String? {
        return if (isBookmarkDetails && bookmarksManager.checkIsInBookmarks(feed)) {
            getBookmarkDate(feed)
        } else edition?.titleShort
    }

    /**
     * Timestamps are in seconds, hence the multiplication by 1000. Falls back to
     * timeStampUpdatedAt when editionTimestamp is 0, and returns an empty string when both are 0.
     * Output is day and month with trailing dots, such as 05.03.
     */
    private fun getBookmarkDate(feed: Feed): String {
        val dateFormat = SimpleDateFormat("dd.MM.")
        var timeStamp: Long = feed.editionTimestamp

        if (timeStamp == 0L) {
            timeStamp = feed.timeStampUpdatedAt
            if (timeStamp == 0L) {
                timeStamp = 0L
            }
        }
        return if (timeStamp != 0L) dateFormat.format(Date(timeStamp * 1000)) else ""
    }

    /**
     * Throws if edition is null, so it is only valid after setArgs has been given an edition.
     */
    val isBookmarkDetails: Boolean
        get() = "BOOKMARK_EDITION" == edition!!.id

    /**
     * Moves only when a next page exists: with 5 feeds and currentPosition 4, nothing happens.
     */
    fun onEvent(event: OpenNextStoryEvent?) {
        if (view != null && currentPosition < feeds!!.size - 1) {
            view!!.setCurrentPage(currentPosition + 1, false)
        }
    }

    /**
     * Moves back only from index 1 or above.
     */
    fun onEvent(event: OpenPrevStoryEvent?) {
        if (view != null && currentPosition > 0) {
            view!!.setCurrentPage(currentPosition - 1, false)
        }
    }

    /**
     * Clears lastTrackedPaywallId so the page the view shows is tracked again, even if it was the
     * last article tracked.
     */
    fun onEvent(event: OnTrackDetails?) {
        if (view != null && feeds != null) {
            val feed = feeds!![view!!.currentPage]
            if (feed != null) {
                lastTrackedPaywallId = null
                val articleData = unityLoadedFeeds.detailsArticles[feed.unityId]
                onPaywallFeedTrackEvent(articleData, feed)
            }
        }
    }

    /**
     * Registers with EventBus so the onEvent handlers receive events while resumed. Then resends
     * the screen view for the visible page if its length is cached.
     */
    fun resume() {
        setLifecycleEvent(2) // resume
        EventBus.getDefault().register(this)

        if (view == null) return
        val feed = feeds?.get(view!!.currentPage)
        sendStatisticsIfNeeded(feed)
    }

    /**
     * Unregistering here pairs with the registration in resume, so no navigation or tracking
     * events arrive while paused.
     */
    fun pause() {
        setLifecycleEvent(3) // pause
        EventBus.getDefault().unregister(this)
    }

    fun setView(view: StoryDetailsFragmentView?) {
        this.view = view
    }

    fun setIsAppOpenedFromExternalArticle(isAppOpenedFromExternalArticle: Boolean, isDeepLink: Boolean) {
        this.isAppOpenedFromExternalArticle = isAppOpenedFromExternalArticle
    }

    fun stop() {
        setLifecycleEvent(0) // stop
    }

    fun start() {
        setLifecycleEvent(1) // start
    }

    /**
     * Posts a fresh event object for each call, carrying the lifecycle code chosen by the caller.
     */
    private fun setLifecycleEvent(type: Int) {
        val event = OnDetailsFragmentLifeCycleEvent()
        event.eventType = type
        EventBus.getDefault().post(event)
    }

    //create articleItems in the same order as the non-null feeds
    fun getBookmarksArticleItems(): List<ArticleItem>? {
        // Returns null when feeds is null. Each item's URL and id come from unityId, or from
        // feed.id when unityId is null.
        feeds?.filterNotNull()?.let {
            val articleItems = ArrayList<ArticleItem>(it.size)
            it.forEach {
                val unityId = it.unityId ?: it.id
                val articleUrl =
                    unityStoryUrlProvider.getUnityStoryDetailsUrl(unityId)

                articleItems.add(
                    UnityFeedMapper.convertFeedToArticleItem(
                        articleUrl = articleUrl,
                        articleId = unityId
                    )
                )
            }
            return articleItems
        }
        return null
    }

    //create articleItems in the same order as the feeds, skipping null entries
    fun getSingleArticleItems(): List<ArticleItem>? {
        // Returns null when feeds is null, and an empty list when every entry is null. Ids fall
        // back to feed.id, as in getBookmarksArticleItems.
        if (feeds == null) return null

        val articleItems = mutableListOf<ArticleItem>()
        feeds!!.forEach {
            val articleItem = it?.let { feed ->
                val unityId = feed.unityId ?: feed.id
                val articleUrl =
                    unityStoryUrlProvider.getUnityStoryDetailsUrl(unityId)

                UnityFeedMapper.convertFeedToArticleItem(
                    articleUrl = articleUrl,
                    articleId = unityId
                )
            }
            articleItem?.let { articleItems.add(it) }
        }
        return articleItems
    }

    /**
     * Caches the length for any article that has an id. It tracks the screen view and updates the
     * toolbar and TTS length only when the article matches the feed on the view's current page.
     */
    fun articleLengthComputed(article: UnityArticle, length: Int) {
        if (view != null) {
            val page = view!!.currentPage
            val articleId = article.id
            if (articleId != null) {
                articleGTMModelsMap[articleId] = UnityArticleGTMModel(article, length)
            }
            val feed = feeds?.get(page)
            if (feed?.unityId == article.id) {
                trackStoryDetails(article, length)
                view?.toolbarPresenter?.setArticleLength(length)
                ttsController.setArticleLength(length)
            }
        }
    }

    /**
     * Updates progress in place when the article is already cached. Otherwise it creates an entry
     * with length 0 that carries the progress.
     */
    fun readProgressChanged(article: UnityArticle, readProgress: Float) {
        val articleId = article.id
        if (articleId != null) {
            articleGTMModelsMap[articleId]?.apply {
                this.readProgress = readProgress
            } ?: run {
                articleGTMModelsMap[articleId] = UnityArticleGTMModel(article, 0, readProgress)
            }
        }
    }

    /**
     * Sends scroll depth only for a cached article with non-zero progress, as a rounded percent:
     * 0.456 becomes 46.
     */
    private fun trackArticleReadProgress(pos: Int) {
        val feed = feeds?.get(pos)
        val model = articleGTMModelsMap[feed?.unityId ?: feed?.id]
        if (model != null) {
            val length = model.articleLength
            if (model.readProgress != 0f) {
                val readProgressPercent = (model.readProgress * 100).roundToInt()
                firebaseEventsTracker.trackArticleScrollDepth(
                    readProgressPercent,
                    model.unityArticle,
                    length
                )
            }
        }
    }

    private fun trackStoryDetails(article: UnityArticle, length: Int) {
        firebaseScreenViewTracker.trackStoryDetails(article, length, edition)
    }

    /**
     * Tracks scroll depth for the visible page, since no later page change will report it. Skipped
     * when no view is attached.
     */
    fun onDestroy() {
        if (view == null) return
        trackArticleReadProgress(view!!.currentPage)
        isDestroyed = true
    }
}
