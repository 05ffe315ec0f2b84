/*
 * Turns page-load and scroll events of a story screen into analytics and TDA reading events, and
 * fires each event only once. startTracking installs a web client listener. The first
 * onPageFinished call marks the article as loaded and starts the dwell clock. The scroll listener
 * does nothing until that flag is set. After that it compares scrollY against positions pushed in
 * from outside: the comments section, the story footer, article links and dynamic teasers.
 * stopTracking detaches both listeners but resets none of the flags, so one handler instance
 * reports each milestone for a story once.
 */
package ch.valneza.unitystory.ui

import android.view.ViewGroup
import android.webkit.WebView
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.sdk.model.domain.tda.StoryReadingAction
import ch.valneza.unity.sdk.model.domain.tda.StoryReadingAction.ARTICLE_LOADED
import ch.valneza.unity.sdk.model.domain.tda.StoryReadingAction.COMMENT_READ
import ch.valneza.unity.sdk.model.domain.tda.StoryReadingAction.CONTENT_25_READ
import ch.valneza.unity.sdk.model.domain.tda.StoryReadingAction.CONTENT_50_READ
import ch.valneza.unity.sdk.model.domain.tda.StoryReadingAction.CONTENT_75_READ
import ch.valneza.unity.sdk.model.domain.tda.StoryReadingAction.CONTENT_BOTTOM
import ch.valneza.unity.sdk.model.domain.tda.StoryReadingAction.PAGE_BOTTOM
import ch.valneza.unity.sdk.model.domain.tda.StoryReadingAction.START_READING
import ch.valneza.unity.sdk.model.domain.tda.TDAStoryReadingModel
import ch.valneza.unity.ui.base.elements.widgets.webview.BaseWebViewClient
import ch.valneza.unitystory.misc.widget.NestedScrollView

/**
 * With a null scrollView only the loaded events can fire, and a null commentFooterView counts as a
 * footer of zero height.
 */
class StoryTrackingHandler(
        private val scrollView: NestedScrollView?,
        private val webClient: BaseWebViewClient,
        private val trackingManager: UnityTrackingManager,
        private val commentFooterView: ViewGroup?,

        //TDA
        private val unityTamediaManager: UnityTamediaManager,
        private val storyFooterAppearedCallback: (() -> Unit)? = null,
        private val onDynamicTeaserAppearedCallback: ((String) -> Unit)? = null,
) {

    /**
     * Each of these flags guards one event so that it is sent at most once for the lifetime of the
     * handler.
     */
    private var trackedReadComment: Boolean = false
    private var trackedArticleLoaded: Boolean = false
    private var tracked25Article: Boolean = false
    private var tracked50Article: Boolean = false
    private var tracked75Article: Boolean = false
    private var trackdFullArticle: Boolean = false
    private var trackedBottom: Boolean = false
    /**
     * Largest distance in pixels scrolled past the point where the footer's top edge enters the
     * viewport; it only ever grows.
     */
    var maxStoryFooterScrollDepth = 0f
        private set

    /**
     * A value of zero or less means the position is unknown, and the comment-read check then falls
     * back to the footer view's height.
     */
    private var discoCommentsSectionPosition: Int = 0
    /**
     * Content y of the story footer; when it and the comments position are both zero or less, the
     * full-read check uses the page end instead.
     */
    var storyFooterPosition: Int = 0

    private var trackedStartReading = false


    /**
     * Stays 0 until the article has loaded, and trackTDAStoryReading reports zero dwell while it
     * is 0.
     */
    private var startTime = 0L
    /**
     * Element id to content y; later position updates overwrite earlier ones.
     */
    private val articleLinksPositionsMap = mutableMapOf<String, Int>()
    /**
     * Element id to link URL; a missing entry makes the impression report a null URL.
     */
    private var articleLinksUrlsMap: Map<String, String>? = null

    private val dynamicTeaserPositionMap = mutableMapOf<String, Int>()

    /**
     * Ids already reported; an id never fires again, even if its position changes later.
     */
    private val trackedArticleLinksImpression = mutableSetOf<String>()
    private val trackedDynamicTeaserImpression = mutableSetOf<String>()


    var article: UnityArticle? = null
    var trackModel: UnityStoryTrackModel? = null


    /**
     * Replaces whatever listeners webClient and scrollView held before.
     */
    fun startTracking() {
        webClient.setWebClientListener(object : BaseWebViewClient.WebClientListener {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Only the first finished page counts; later finished loads on the same client are
                // ignored.
                if (!trackedArticleLoaded) {
                    trackedArticleLoaded = true
                    trackingManager.trackArticleLoaded(
                            article,
                            trackModel?.isNow == true,
                            trackModel?.channelUnity
                    )
                    // The clock starts only after ARTICLE_LOADED is sent, so that event always
                    // carries a dwell time of 0.
                    trackTDAArticleLoaded()
                }
            }
        })

        scrollView?.setOnScrollChangeListener { v: NestedScrollView, _, scrollY: Int, _, _ ->
            val viewHeight = v.measuredHeight
            val viewChild = v.getChildAt(0)
            val childMeasuredHeight = viewChild.measuredHeight
            // For example, a child of 5000 px in a 1000 px view gives 4000.
            val scrollMaxHeight = childMeasuredHeight - viewHeight

            // Scrolling before the page has finished loading is dropped and is not replayed later.
            if (trackedArticleLoaded) {
                if (!trackedStartReading) {
                    trackTDAStartReading()
                    trackedStartReading = true
                }
                // Fires once the viewport's bottom edge passes 25% of the content: with child 5000
                // and view 1000, that is scrollY > 250.
                if (!tracked25Article && scrollY > childMeasuredHeight * 25f / 100f - viewHeight) {
                    trackTDAStoryReading(CONTENT_25_READ, startTime)
                    tracked25Article = true
                }
                // Uses integer division, so a child of 5001 gives 2500. This branch also sends the
                // manager's read-half event.
                if (!tracked50Article && scrollY > childMeasuredHeight / 2 - viewHeight) {
                    trackingManager.trackArticleReadHalf(
                            article,
                            trackModel?.isNow == true,
                            trackModel?.channelUnity
                    )
                    trackTDAStoryReading(CONTENT_50_READ, startTime)
                    tracked50Article = true
                }
                if (!tracked75Article && scrollY > childMeasuredHeight * 75f / 100f - viewHeight) {
                    trackTDAStoryReading(CONTENT_75_READ, startTime)
                    tracked75Article = true
                }
                if (!trackedReadComment) {
                    val commentFooterHeight = commentFooterView?.height ?: 0
                    // With a known comments position of 3000 and a view of 1000, this fires at
                    // scrollY >= 2000, when the section's top edge enters the viewport.
                    if (discoCommentsSectionPosition > 0) {
                        if (scrollY >= discoCommentsSectionPosition - viewHeight) {
                            trackingManager.trackArticleReadFull(
                                    article,
                                    trackModel?.isNow == true,
                                    trackModel?.channelUnity
                            )
                            trackTDACommentRead()
                            trackedReadComment = true
                        }
                    } else if (commentFooterHeight > 0 && scrollY >= (scrollMaxHeight - commentFooterHeight)) {
                        // Fallback case: with a footer height of 300 and a scrollMaxHeight of
                        // 4000, this fires at scrollY >= 3700.
                        trackingManager.trackArticleReadFull(
                                article,
                                trackModel?.isNow == true,
                                trackModel?.channelUnity
                        )
                        trackTDACommentRead()
                        trackedReadComment = true
                    }
                }
                // trackArticleReadFull is also sent by the comment branch above; the two guards
                // are independent of each other.
                if (!trackdFullArticle) {
                    if (discoCommentsSectionPosition <= 0 && storyFooterPosition <= 0) {
                        if (scrollY >= (scrollMaxHeight - (commentFooterView?.height ?: 0))) {
                            // Neither position is known, so the end of the page minus the comment
                            // footer's height counts as the content bottom.
                            trackingManager.trackArticleReadFull(
                                    article,
                                    trackModel?.isNow == true,
                                    trackModel?.channelUnity
                            )
                            trackTDAStoryReadingContentBottom()
                            trackdFullArticle = true
                        }
                    } else if (scrollY >= (storyFooterPosition - viewHeight)) {
                        // If only the comments position is set, a storyFooterPosition of 0 makes
                        // the condition scrollY >= -viewHeight true on the first scroll.
                        storyFooterAppearedCallback?.invoke()
                        trackingManager.trackArticleReadFull(
                                article,
                                trackModel?.isNow == true,
                                trackModel?.channelUnity
                        )
                        trackTDAStoryReadingContentBottom()
                        trackdFullArticle = true
                    }
                }
                // Reached when the view cannot scroll any further.
                if (!trackedBottom && scrollY >= scrollMaxHeight) {
                    trackingManager.trackArticleBottom(
                            article,
                            trackModel?.isNow == true,
                            trackModel?.channelUnity
                    )
                    trackTDAStoryReadingPageBottom()
                    trackedBottom = true
                }

                // A link counts as seen when its top edge enters the viewport, and each id is
                // reported once.
                articleLinksPositionsMap.forEach { (elementId: String, position: Int) ->
                    if (scrollY >= position - viewHeight) {
                        if (!trackedArticleLinksImpression.contains(elementId)) {
                            trackedArticleLinksImpression.add(elementId)
                            trackLinkImpression(elementId)
                        }
                    }
                }
                // Teasers only go to the callback, and no tracking manager call is made for them.
                dynamicTeaserPositionMap.forEach { (elementId: String, position: Int) ->
                    if (scrollY >= position - viewHeight) {
                        if (!trackedDynamicTeaserImpression.contains(elementId)) {
                            trackedDynamicTeaserImpression.add(elementId)
                            onDynamicTeaserAppearedCallback?.invoke(elementId)
                        }
                    }
                }
                if (scrollY >= storyFooterPosition - viewHeight) {
                    // For example, a footer at 3000 in a 1000 px view, scrolled to 2500, gives a
                    // depth of 500.
                    val thisFooterScroll = scrollY - (storyFooterPosition - viewHeight)
                    if (thisFooterScroll >= maxStoryFooterScrollDepth) {
                        maxStoryFooterScrollDepth = thisFooterScroll.toFloat()
                    }
                }
            }
        }
    }

    private fun trackLinkImpression(elementId: String) {
        // Looks the URL up by element id.
        val articleUrl = articleLinksUrlsMap?.get(elementId)
        trackingManager.trackArticleLinkImpression(articleUrl, article)
    }

    private fun trackTDAArticleLoaded() {
        trackTDAStoryReading(ARTICLE_LOADED, 0L)
        // Resets the clock after the loaded event is sent.
        startTime = System.currentTimeMillis()
    }

    private fun trackTDAStartReading() {
        trackTDAStoryReading(START_READING, startTime)
    }

    private fun trackTDAStoryReadingContentBottom() {
        trackTDAStoryReading(CONTENT_BOTTOM, startTime)
    }

    private fun trackTDAStoryReadingPageBottom() {
        trackTDAStoryReading(PAGE_BOTTOM, startTime)
    }

    private fun trackTDACommentRead() {
        trackTDAStoryReading(COMMENT_READ, startTime)
    }

    private fun trackTDAStoryReading(action: StoryReadingAction, startTime: Long) {
        // Converts milliseconds to seconds: a startTime 12 500 ms in the past gives 12.5, and a
        // startTime of 0 gives 0.
        val dwellTimeStartArticle = if (startTime > 0) (System.currentTimeMillis() - startTime) / 1000f else 0f
        unityTamediaManager.trackStoryReading(TDAStoryReadingModel(article?.id, action, dwellTimeStartArticle))
    }

    fun stopTracking() {
        webClient.setWebClientListener(null)
        // The typed null cast picks the setOnScrollChangeListener overload that takes
        // NestedScrollView.OnScrollChangeListener.
        scrollView?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
    }

    fun setDiscoCommentsSectionPosition(commentsSectionPosition: Int) {
        discoCommentsSectionPosition = commentsSectionPosition
    }

    fun articleLinkPositionChanged(elementId: String, pos: Int) {
        articleLinksPositionsMap[elementId] = pos
    }

    fun dynamicLinkPositionChanged(elementId: String, pos: Int) {
        dynamicTeaserPositionMap[elementId] = pos
    }

    /**
     * Replaces the whole lookup instead of merging it into the previous one.
     */
    fun setArticleLinksUrls(map: Map<String, String>) {
        articleLinksUrlsMap = map
    }


}
