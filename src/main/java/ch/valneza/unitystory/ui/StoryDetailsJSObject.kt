/*
 * Bridges the article page in the ObservableWebView and native Android views. The page calls the
 * @JavascriptInterface methods, and most of them post their work to the main thread through
 * overlays. That work creates, positions and reveals native overlay views inside the overlays
 * container, and routes taps, polls, login and tracking to the event handler and managers. Each
 * overlay is found by a tag equal to its element id, and its height is kept in
 * overlayJsCurrentHeights and sent back to the page when it changes. Native-to-page calls are
 * javascript: URLs loaded on the webView. The webView's tag must hold the UnityArticle, its
 * R.id.storyId tag the story id, and onDestroy releases the managers and the footer.
 */
package ch.valneza.unitystory.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import ch.valneza.unity.domain.misc.extensions.getUnityQuantityString
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.domain.misc.extensions.isDarkMode
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.config.isPrometheusApp
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.feature.webview.ObservableWebView
import ch.valneza.unity.ui.misc.extensions.overlayOffset
import ch.valneza.unity.ui.misc.extensions.updateOverlayHeight
import ch.valneza.unitysdk.data.model.polls.Poll
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.R
import ch.valneza.unitystory.data.repository.PollsManager
import ch.valneza.unitystory.data.repository.PollsManagerListener
import ch.valneza.unitystory.domain.EmbeddedSlidesModel
import ch.valneza.unitystory.domain.UnityStoryResult
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI
import ch.valneza.unitystory.domain.webcontent.StoryDetailsElementsPositionsChecker
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.misc.util.StoryDetailsProfiler
import ch.valneza.unitystory.misc.util.StorySlideshowUtils
import ch.valneza.unitystory.misc.widget.NestedScrollView
import ch.valneza.unitystory.ui.slideshow.FullscreenSlideshowProvider
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleView
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel
import timber.log.Timber

@SuppressLint("JavascriptInterface")
class StoryDetailsJSObject(
    private val eventHandler: UnityArticleEventsHandler,
    private val overlays: ViewGroup,
    private val webView: ObservableWebView,
    private val overlayViewFactory: OverlayViewFactory,
    private var slideshowViewPagerViewModel: SlideshowViewPagerViewModel,
    private var oEmbedManager: OEmbedManager,
    private var pollsManager: PollsManager,
    private var unityDataConfig: UnityTargetConfig,
    private var unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private var storyTargetSpecificActions: StoryTargetSpecificAPI,
    private val trackingManager: UnityTrackingManager
) {

    /**
     * The cast runs at construction, so overlays must already have a ViewGroup parent;
     * scrollToInfobox further expects it to be a NestedScrollView, and onScroll adds its height to
     * the scroll offset.
     */
    private val parentScrollView = overlays.parent as ViewGroup

    /**
     * Used for resources, dark-mode checks and dp conversion in poll results and overlay width.
     */
    private var context = overlays.context
    private val storySlideshowUtils: StorySlideshowUtils by lazy { StorySlideshowUtils() }
    /**
     * Builds the image list and start position for the fullscreen viewer opened by
     * tapOnStoryImage.
     */
    private val fullscreenSlideshowComposer = FullscreenSlideshowProvider(unityDataConfig)

    var unityStoryViewModel: UnityStoryViewModel? = null
    var unityStoryResult: UnityStoryResult? = null
    var footerView: ViewGroup? = null
    var overlayViewModel: StoryOverlayViewModel? = null
    var ratingViewModel: ContentRatingViewModel? = null
    var reportsPositionElementListener: ReportsPositionElementsListener? = null
    var infoboxCollapseListener: ((collapsed: Boolean) -> Unit)? = null
    var articleLinksUrlsListener: ((json: String) -> Unit)? = null
    /**
     * Hook applied to each view the factory creates before it is added; it may wrap or replace the
     * view, and returning null means nothing is added for that element.
     */
    var viewWrapper: (View?) -> View? = { view -> view }
    /**
     * Last height sent to the page per element id; new overlays start at 0, so their first layout
     * with a real height triggers an update.
     */
    var overlayJsCurrentHeights = mutableMapOf<String, Int>()
    /**
     * Replayed by createOverlayView so a newly added overlay sees the current scroll state at
     * once.
     */
    private var lastScrollPosition = 0

    var storyDetailsElementsPositionsChecker: StoryDetailsElementsPositionsChecker =
        StoryDetailsElementsPositionsChecker(webView)

    /**
     * Used when the page loads, so the results shown reflect the answer already stored for the
     * user.
     */
    private val pollManagerListener = object : PollsManagerListener {
        override fun showPollsDetails(poll: Poll) {
            showPollsResults(poll, "-1")
        }
    }

    // An answer id of "-1" means the user's stored answer is shown
    private fun showPollsResults(poll: Poll, answerId: String) {


        // For example, answerId "3" highlights answer 3, while "-1" falls back to poll.userAnswer.
        val selectedAnswerId = if (answerId != "-1") answerId else poll.userAnswer
        timber.log.Timber.d(getPoolsName() + ": " + answerId + " show polls results " + poll)

        // Only the Prometheus poll script receives a dark-mode flag, appended as an extra argument
        // after the answers; other tenants get none.
        val promArgs = if (unityDataConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            ", " + context.isDarkMode()
        else
            ""
        // Builds a call like pollJS.showPollResult('id', 'answer', count, 'plural text',
        // 'answers'), with the count passed unquoted and the plural text chosen by the tenant's
        // string key.
        webView.post {
            webView.loadUrl("javascript:${getPoolsName()}.showPollResult('${poll.pollId}', '$selectedAnswerId', ${poll.totalCount}, '" + context.getUnityQuantityString(
                getPoolText(),
                poll.totalCount
            ) + "', '${poll.answers}' $promArgs);")
        }
    }

    /**
     * Binds the oEmbed manager to the webView at construction, before any page callback can reach
     * onHtmlLoaded.
     */
    init {
        oEmbedManager.init(webView)
    }

    @JavascriptInterface
    fun callToAnAndroidFunction() {
    }

    @JavascriptInterface
    fun onHtmlLoaded() {
        // Runs on the main thread: oEmbed content is handled first, then polls are loaded for the
        // story id in the webView tag, then the page is asked to mark external links.
        overlays.post {
            oEmbedManager.onHtmlLoaded()
            Timber.d("story loaded " + webView.getTag(R.id.storyId) as String?)
            pollsManager.onWebPageLoad(webView.getTag(R.id.storyId) as String?, pollManagerListener)
            webView.loadUrl("javascript:addIconToExternalLinks();")
        }
    }

    var articleLengthListener: ArticleLengthListener? = null

    @JavascriptInterface
    fun onArticleLengthComputed(length: Int) {
        // The length is dropped when no listener is set.
        overlays.post {
            articleLengthListener?.onArticleLengthComputed(length)
        }
    }

    @JavascriptInterface
    fun getTenantHost(): String {
        // Returns synchronously to the page on the bridge thread; Prometheus uses the webview
        // teaser root URL, other tenants the website URL, and either becomes an empty string when
        // missing.
        if (unityDataConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            return unityFBConfigValuesProvider.getRootURLsModel()?.webviewTeaser ?: ""
        }
        return unityFBConfigValuesProvider.getWebSiteUrl() ?: ""
    }

    @JavascriptInterface
    fun onPollAction(
        pollId: String,
        answerId: String?,
        pollTitle: String,
        pollAnswer: String
    ) {
        // A vote without an answer id is ignored; isPollsActive is checked on the main thread when
        // the posted block runs.
        answerId ?: return
        try {
            overlays.post {
                if (storyTargetSpecificActions.isPollsActive) {
                    pollVoteAction(pollId, answerId, pollTitle, pollAnswer)
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    @JavascriptInterface
    fun onLogin() {
        overlays.post {
            storyTargetSpecificActions.openLoginScreen()
        }
    }

    @JavascriptInterface
    fun openReaderFeedback(articleTitle: String?, articleLink: String?) {
        overlays.post {
            eventHandler.openReaderFeedback(articleTitle, articleLink)
        }
    }

    /**
     * Submits the vote with a listener that shows results for the chosen answer, then tracks the
     * click; the tracking cast requires the webView tag to be a UnityArticle.
     */
    private fun pollVoteAction(
        pollId: String,
        answerId: String,
        pollTitle: String,
        pollAnswer: String
    ) {
        pollsManager.onVote(
            pollId,
            webView.getTag(R.id.storyId) as String?,
            answerId,
            object : PollsManagerListener {
                override fun showPollsDetails(poll: Poll) {
                    showPollsResults(poll, answerId)
                }
            },
            storyTargetSpecificActions.userId,
            storyTargetSpecificActions.languageCode
        )
        trackingManager.trackPollVoteClick(
            webView.tag as UnityArticle, pollTitle, pollAnswer, pollId, answerId
        )
    }

    @JavascriptInterface
    fun onScrolledIntoView(elementId: String, position: String) {
        overlays.post {
            createOverlayView(elementId, position)
        }
    }

    @JavascriptInterface
    fun scrollToInfobox(height: Int) {
        overlays.post {
            // Converts the page offset to screen pixels relative to the webView; e.g. height 1000
            // at density 2, scrollY 0 and top margin 100 gives 1900.
            val position = (height * webView.resources.displayMetrics.density -
                    webView.scrollY - ((webView.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.topMargin ?: 0)).toInt()

            val parent = (overlays.parent as NestedScrollView)
            // Scrolls only when the infobox lies more than half a screen below the current scroll;
            // e.g. with a 1600 px screen and parent scroll 200, 1900 - 200 = 1700 > 800, so it
            // animates to 1900.
            if (position - parent.scrollY > context.resources.displayMetrics.heightPixels / 2) {
                parent.smoothScrollTo(0, position, INFOBOX_SCROLL_ANIMATION_DURATION_MS)
            }
        }
    }

    @JavascriptInterface
    fun onPositionChanged(elementId: String, position: String) {
        // Each report goes, in order, to the external listener, to the matching overlay or header
        // position, and to the positions checker.
        overlays.post {
            reportsPositionElementListener?.onPositionChanged(elementId, position)
            changeOverlayPosition(elementId, position)
            storyDetailsElementsPositionsChecker.onPositionChanged(
                webView.tag as UnityArticle,
                elementId,
                position
            )
        }
    }

    @JavascriptInterface
    fun reportedPositionsForHeight(height: Int) {
        overlays.post {
            storyDetailsElementsPositionsChecker.reportedPositionsForHeight(height)
        }
    }

    @JavascriptInterface
    fun saveArticleLinkImpressionUrl(json: String) {
        overlays.post {
            articleLinksUrlsListener?.invoke(json)
        }
    }

    @JavascriptInterface
    fun onSlotReady(elementId: String) {
        // Overlays are added invisible in createOverlayView and revealed here after the delay,
        // only if the container is still attached to a window.
        overlays.postDelayed({
            if (ViewCompat.isAttachedToWindow(overlays)) {
                displayOverlayById(elementId)
            }
        }, getOverlayDelay())
    }

    /**
     * Prometheus on API 23 or older waits 500 ms, every other case 300 ms.
     */
    private fun getOverlayDelay() =
        if (unityDataConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS && Build.VERSION.SDK_INT <= 23)
            DISPLAY_OVERLAY_DELAY_OLD
        else
            DISPLAY_OVERLAY_DELAY

    @JavascriptInterface
    fun tapOnStoryImage(elementId: String) {
        // The lookup runs on the bridge thread; an unknown element id returns without posting
        // anything.
        val article = webView.tag as UnityArticle
        val articleElements = article.content?.article?.elements
        val image = searchImageById(articleElements, elementId) ?: return

        overlays.post {
            eventHandler.openImage(image)
            val model = fullscreenSlideshowComposer.prepareFullscreenSlideshow(image, article, null)
            slideshowViewPagerViewModel.openFullScreen(
                elementId,
                model.images.filterNotNull(),
                article,
                model.slidePosition,
                isSingleImage = model.images.size < 2
            )
        }
    }

    // Searches nested elements recursively for the image with the given id
    private fun searchImageById(elements: List<UnityArticle.Element>?, id: String?): Image? {
        if (elements != null) {
            for (element in elements) {
                if (element.image != null && element.image?.id == id) {
                    return element.image
                }
                if (element.elements != null) {
                    val subImage = searchImageById(element.elements, id)
                    if (subImage != null) {
                        return subImage
                    }
                }
            }
        }
        return null
    }

    @JavascriptInterface
    fun infoboxExpanded() {
        // Unlike most callbacks this one is not posted, so the listener runs on the bridge thread.
        infoboxCollapseListener?.invoke(false)
    }

    @JavascriptInterface
    fun infoboxCollapsed() {
        infoboxCollapseListener?.invoke(true)
    }

    @JavascriptInterface
    fun getStringResource(unityStringId: String) =
        webView.context.getUnityString(unityStringId)

    @JavascriptInterface
    fun openLoginScreen() {
        overlays.post{
            eventHandler.openLoginScreen()
        }
    }

    @JavascriptInterface
    fun isUserLoggedIn() = eventHandler.isUserLoggedIn()

    @JavascriptInterface
    fun openCommentsScreen(url: String) {
        overlays.post { eventHandler.openCommentsPage(url) }
    }

    @JavascriptInterface
    fun openTagElement(name: String, feed: String) {
        overlays.post { eventHandler.openTagScreen(name, feed) }
    }

    @JavascriptInterface
    fun openAuthorFeed(feed: String, name: String, storyId: String) {
        overlays.post { eventHandler.openAuthorScreen(feed, name, storyId) }
    }

    @JavascriptInterface
    fun tapOnInfoboxButton(href: String) {
        try {
            val article = webView.tag as UnityArticle
            // Only the "url" query parameter of the href is tracked; e.g. "x?url=abc" yields
            // "abc", and a missing parameter ends the call.
            val urlsEncoded = Uri.parse(href).getQueryParameter("url") ?: return
            overlays.post {
                eventHandler.trackInfoboxButtonClick(urlsEncoded, article)
            }
        } catch (e: Throwable) {
            // Covers a failed cast of the webView tag or a failed parse, so the page call does not
            // propagate an exception.
            e.printStackTrace()
        }
    }

    private fun changeOverlayPosition(elementId: String, position: String) {
        // The title has no overlay view; its position is converted like in scrollToInfobox and
        // stored as the header position on the overlay view model.
        if (elementId == "storyTitle") {
            val positionInPixels = position.toFloat() * webView.resources.displayMetrics.density
            overlayViewModel?.headerPos = ((positionInPixels -
                    webView.scrollY - ((webView.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.topMargin ?: 0)).toInt())
        } else {
            // Other ids only move overlays that already exist.
            getOverlayView(elementId)?.let { setOverlayPosition(elementId, it, position) }
        }

    }

    private fun setOverlayPosition(elementId: String, overlayView: View, position: String) {
        // Empty positions are skipped; non-empty ones must parse as integers for ad ids, or toInt
        // throws.
        if (position.isNotEmpty()) {
            if (elementId.startsWith("ad")) {
                // Stores the ad position minus the loading offset as a string tag, e.g. "1200"
                // with offset 300 becomes "900".
                val adPosition = position.toInt() - storyTargetSpecificActions.adsLoadingOffset
                overlayView.setTag(R.id.positionOnWebView, adPosition.toString())
            }
            if (elementId == "storyFooter") {
                Timber.d(
                    "[JS_LOG] overlayView position $position sy: ${webView.scrollY.toFloat()} mt: ${(webView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0} dens: ${webView.resources.displayMetrics.density} " + webView.getTag(
                        R.id.storyId
                    ) as String?
                )
            }
            webView.overlayOffset(position, overlayView)
        }
    }

    @JavascriptInterface
    fun onStoryRendered() {
        // The time is taken before posting so the wait in the main-thread queue is not counted.
        val storyRenderTime = System.currentTimeMillis()
        overlays.post {
            StoryDetailsProfiler.onStoryRender(storyRenderTime)
        }
    }

    private fun createOverlayView(elementId: String, position: String) {
        // Only one overlay per element id, and only while attached; both view models are
        // force-unwrapped, so they must be set before the page reports elements.
        if (getOverlayView(elementId) == null && ViewCompat.isAttachedToWindow(overlays)) {
            val overlayView =
                overlayViewFactory.createView(
                    elementId,
                    unityStoryViewModel!!,
                    unityStoryResult,
                    ratingViewModel!!,
                    footerView
                )
            val attachedView = viewWrapper(overlayView)
            if (attachedView != null) {
                Timber.d("piano-premium display element $elementId")

                // Added hidden, tagged with its id, with height 0 recorded and positioned before
                // addView, so onSlotReady can find and reveal it later.
                attachedView.beInvisible()
                attachedView.setTag(elementId)
                overlayJsCurrentHeights.put(elementId, 0)
                setOverlayPosition(elementId, attachedView, position)

                val params = FrameLayout.LayoutParams(getOverlaysWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                params.gravity = Gravity.CENTER_HORIZONTAL
                overlays.addView(attachedView, params)
                attachedView.addOnLayoutChangeListener(OverlayLayoutChangeListener(elementId))
            }
            // Runs even when the wrapper returned null.
            onScroll(lastScrollPosition)
        }
    }

    /**
     * Reports an overlay's height to the page only when it differs from the stored value, avoiding
     * repeated updates on every layout pass.
     */
    inner class OverlayLayoutChangeListener(private val elementId: String): View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            if(overlayJsCurrentHeights[elementId] != v.height) {
                overlayJsCurrentHeights[elementId] = v.height
                overlays.post {
                    webView.updateOverlayHeight(
                        elementId,
                        v.height,
                        v.visibility == View.INVISIBLE
                    )
                }
            }
        }
    }

    private fun getOverlaysWidth(): Int {
        // Prometheus overlays span the full width; others are capped at MAX_WIDTH dp.
        if(unityDataConfig.isPrometheusApp) {
            return ViewGroup.LayoutParams.MATCH_PARENT
        }
        val maxWidthInPixels = context.convertDpToPixels(MAX_WIDTH)
        // E.g. at density 2 the cap is 1240 px: a 1440 px container gets 1240, a 1080 px one
        // MATCH_PARENT; a container not yet laid out has width 0 and also gets MATCH_PARENT.
        return if (maxWidthInPixels < overlays.width) maxWidthInPixels else ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun displayOverlayById(elementId: String) {
        getOverlayView(elementId)?.beVisible()
    }

    private fun getOverlayView(elementId: String?): View? {
        // Linear scan returning the first child whose tag equals the id, or null.
        for (i in 0 until overlays.childCount) {
            val view = overlays.getChildAt(i)
            if (view.tag == elementId) {
                return view
            }
        }
        return null
    }

    // Removes all overlay views except the first child
    fun clearOverlays() {
        // Heights are cleared so overlays recreated for the same ids report their height again.
        overlayJsCurrentHeights.clear()
        while (overlays.childCount > 1) {
            overlays.removeViewAt(overlays.childCount - 1)
        }
    }

    fun addNewSlideshowItems(model: EmbeddedSlidesModel) {
        // Slides are appended only when present and when the view tagged with the model id is a
        // SlideshowInArticleView; otherwise nothing happens.
        model.slides?.let {
            val images = storySlideshowUtils.getSlideshowImages(it)
            (overlays.findViewWithTag<View>(model.id) as? SlideshowInArticleView)?.addNewItems(images.filterNotNull())
        }
    }

    fun onBackPressed() = overlayViewFactory.onBackPressed()

    /**
     * Releases the factory, scroll listener, oEmbed and poll state for this story id, detaches the
     * footer from its current parent and stops the positions checker.
     */
    fun onDestroy() {
        overlayViewFactory.onDestroy()
        webView.setOnScrollListener(null)
        oEmbedManager.onDestroy()
        pollsManager.onDestroy(webView.getTag(R.id.storyId) as String?)
        (footerView?.parent as? ViewGroup)?.removeView(footerView)
        storyDetailsElementsPositionsChecker.onDestroy()
    }

    fun onScroll(scrollY: Int) {
        // The factory receives the bottom edge of the visible area, e.g. scroll 400 with a 1600 px
        // parent gives 2000.
        lastScrollPosition = scrollY
        overlayViewFactory.onScroll(scrollY + parentScrollView.height)
    }

    fun onUserLoginStatusChanged(isLoggedIn: Boolean) {
        // Forwards the login state to the tenant's poll script.
        webView.post { webView.loadUrl("javascript:${getPoolsName()}.onUserLoginStatusChanged($isLoggedIn)") }
    }

    /**
     * Tenant-specific plural string key for the vote count.
     */
    private fun getPoolText() =
        if (unityDataConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) "TotalVotes" else "Participants"

    /**
     * Name of the page's poll script object, chosen per tenant.
     */
    private fun getPoolsName() =
        if (unityDataConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) "pollPromJS" else "pollJS"

    interface ArticleLengthListener {
        fun onArticleLengthComputed(length: Int)
    }

    interface ReportsPositionElementsListener {
        fun onPositionChanged(elementId: String, position: String)
    }

    companion object {
        /**
         * Maximum overlay width in dp; the delays are in milliseconds, and the infobox scroll
         * duration is in milliseconds too.
         */
        const val MAX_WIDTH = 620
        const val DISPLAY_OVERLAY_DELAY = 300L
        const val DISPLAY_OVERLAY_DELAY_OLD = 500L
        const val INFOBOX_SCROLL_ANIMATION_DURATION_MS = 750
    }
}
