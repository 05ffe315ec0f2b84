/*
 * Builds the Android views that are inserted into a story for special element ids, picking the
 * view type by matching the id against fixed names or prefixes. createView is the single entry
 * point and returns null when the story result has no article or when no branch produces a view.
 * The video players and waterfall ad views it creates are kept in two lists, so that
 * onBackPressed, onScroll and onDestroy can forward to them later. Numbered ids such as "adview-3"
 * carry an index into the result's element list, while "video-" ids carry a video id.
 */
package ch.valneza.unitystory.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase
import ch.valneza.unity.sdk.model.domain.VideoAdsPlaceholders
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView
import ch.valneza.unity.ui.feature.ads.data.AdType
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.di.UnityStoryComponent
import ch.valneza.unitystory.domain.UnityStoryResult
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.misc.extensions.getElementByVideoId
import ch.valneza.unitystory.misc.util.StorySlideshowUtils
import ch.valneza.unitystory.ui.actionbar.InlineActionBarView
import ch.valneza.unitystory.ui.piano.PianoInlayContainer
import ch.valneza.unitystory.ui.rating.ContentRatingContainerView
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleView
import ch.valneza.unitystory.ui.storyfooter.StoryFooterView
import ch.valneza.unitystory.ui.video.InlineVideoPlayerView
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel

/**
 * Holds the dependencies shared by every created view; the tenant group in unityTargetConfig
 * changes several choices: whether the rating panel and like button appear, and which ad unit
 * names count as waterfall units.
 */
@Suppress("LongParameterList", "TooManyFunctions", "TooGenericExceptionCaught")
class OverlayViewFactory(
    private val viewLifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val eventHandler: UnityArticleEventsHandler,
    private val unityArticleCommunityEventsHandler: UnityArticleCommunityEventsHandler,
    private val unityTargetConfig: UnityTargetConfig,
    private val trackingManager: UnityTrackingManager,
    private val unityTamediaManager: UnityTamediaManager,
    private val videoPortalUseCase: VideoPortalUseCase?,
    private var unityPreferenceUtils: UnityPreferenceUtils? = null,
    private var adStatusController: AdStatusController,
    private var unityStoryComponent: UnityStoryComponent,
    private var addDestinationListener: ((() -> Unit) -> Unit)? = null,
    private var storyTargetSpecificActions: StoryTargetSpecificAPI,
    private var unityFBConfigValuesProvider: UnityFBConfigValuesProvider? = null,
) {
    /**
     * Created on first use, so stories without slideshows never build it.
     */
    private val storySlideshowUtils: StorySlideshowUtils by lazy { StorySlideshowUtils() }
    /**
     * Every ad view createView has built, kept for scroll-driven loading and for reset in
     * onDestroy; entries are only ever added, so asking for the same id twice tracks two views.
     */
    private val adsElements: MutableList<UnityWaterfallAdView> = mutableListOf()
    /**
     * Every video player built so far, in creation order, which is also the order onBackPressed
     * asks them in.
     */
    private val videoViews = mutableListOf<InlineVideoPlayerView>()

    /**
     * Substrings matched by isWaterfallAdUnitId: the first two for non-PROMETHEUS tenants, the
     * last three for PROMETHEUS.
     */
    companion object {
        const val WATERFALL_AD_UNIT_DISCO = "inside-full-top"
        const val WATERFALL_AD_UNIT_DISCO_FULL_CONTENT = "inside-full-content"

        const val WATERFALL_AD_UNIT_PROM1 = "inside-full-content-pos1"
        const val WATERFALL_AD_UNIT_PROM2 = "inside-full-content-pos2"
        const val WATERFALL_AD_UNIT_PROM3 = "inside-full-content-end"
    }

    /**
     * Returns a new view for elementId, or null; each call builds a fresh view, and video and ad
     * views are also registered in the lists above.
     */
    fun createView(
        elementId: String,
        unityStoryViewModel: UnityStoryViewModel,
        unityStoryResult: UnityStoryResult?,
        contentRatingViewModel: ContentRatingViewModel,
        footerView: ViewGroup? = null,
    ): View? {
        // After this line unityStoryResult is known to be non-null, which is why later branches
        // read it without safe calls.
        val unityArticle = unityStoryResult?.unityArticle ?: return null
        val elements = unityStoryResult.elements

        when {
            // Shown when likes are enabled or the tenant is not PROMETHEUS; otherwise this branch
            // ends without returning, and the method falls through to the final null.
            elementId == "rating-panel" -> {
                if (unityArticle.isLikeEnabled ||
                    unityTargetConfig.unityTenantsGroup != UnityTenantsGroup.PROMETHEUS
                ) {
                    val view = ContentRatingContainerView(context)
                    view.viewModel = contentRatingViewModel
                    view.setMetaData(
                        metaDataId = unityArticle.id,
                        article = unityArticle,
                        positionPage = contentRatingViewModel.storyTrackModel?.storyPositionPage,
                        isNow = contentRatingViewModel.storyTrackModel?.isNow ?: false,
                        channelUnity = contentRatingViewModel.storyTrackModel?.channelUnity,
                    )

                    return view
                }
            }

            elementId == "topActionBar" -> {
                val view = InlineActionBarView(context)
                view.setStory(unityArticle, viewLifecycleOwner)
                view.setEventHandler(unityArticleCommunityEventsHandler)
                // PROMETHEUS tenants get the action bar without its like button, matching the
                // rating-panel rule above.
                if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
                    view.hideLikeButton()
                }

                return view
            }

            elementId.startsWith("video-") -> {
                // Only the text after the first dash is taken, so "video-ab-1" gives "ab-1"; the
                // empty default is never used because the prefix guarantees a dash.
                val videoElementId = elementId.substringAfter("-", "")
                val video = unityArticle.getVideoById(videoElementId) ?: return null
                // These flags are written onto the video object taken from the article before it
                // is handed to the player.
                video.isNow = contentRatingViewModel.storyTrackModel?.isNow ?: false
                video.isUserTriggered = true
                video.channelUnity = contentRatingViewModel.storyTrackModel?.channelUnity

                // Both the video and its article element must be found; if either is missing, null
                // is returned and no player is tracked.
                val element = unityArticle.getElementByVideoId(videoElementId) ?: return null
                val view = InlineVideoPlayerView(
                    context = context,
                    element = video,
                    articleElement = element,
                    showAds = unityArticle.isAdsEnabled && !adStatusController.isAdsShouldBeHidden,
                    lifecycleOwner = viewLifecycleOwner,
                    categoryName = unityArticle.content?.meta?.mainCategoryFullUrlPath,
                    trackingManager = trackingManager,
                    unityTamediaManager = unityTamediaManager,
                    unityTargetConfig = unityTargetConfig,
                    storyId = unityArticle.id,
                    videoPortalUseCase = videoPortalUseCase,
                    unityPreferenceUtils = unityPreferenceUtils,
                    addDestinationListener = addDestinationListener,
                    adsPlaceholders = VideoAdsPlaceholders(
                        sharingUrl = unityFBConfigValuesProvider?.getShareUrl(
                            unityStoryResult.unityArticle?.content?.meta?.teaser?.default?.url
                        ),
                        appSetAdsScope = unityPreferenceUtils?.appSetAdsScope,
                        appSetAdsUUID = unityPreferenceUtils?.appSetAdsUUID
                    )
                )

                view.setTrackingData(unityArticle, video)
                view.setEventHandler(eventHandler)
                // Registered so the player can take back presses and be destroyed with this
                // factory.
                videoViews.add(view)
                return view
            }

            elementId == "storyFooter" -> {
                return LinearLayout(context).apply {
                    layoutParams = getNewViewLayoutParams()
                    orientation = LinearLayout.VERTICAL
                    // A view that still has a parent cannot be added to another ViewGroup, so
                    // footerView is first detached from wherever an earlier call placed it.
                    if (footerView?.parent != null) {
                        (footerView.parent as? ViewGroup)?.removeView(footerView)
                    }
                    // The given footer goes on top and the StoryFooterView below it, in a vertical
                    // stack.
                    footerView?.let { addView(it, getNewViewLayoutParams()) }
                    addView(
                        StoryFooterView(context, eventHandler),
                        getNewViewLayoutParams()
                    )
                }
            }

            elementId.startsWith("adview-") -> {
                // For "adview-3" this reads index 3; getOrNull gives null when the index is out of
                // range or the element list is null.
                val elementAdId = parseIdFromElementId(elementId)
                val element = elements?.getOrNull(elementAdId)
                val adUnitId = element?.adUnitId

                // A missing or empty ad unit yields null before any ad view is created or tracked.
                if (adUnitId.isNullOrEmpty()) return null

                val view = UnityWaterfallAdView(
                    context = context,
                    adStatusController = adStatusController
                )
                // Tracked before binding, so onScroll and onDestroy reach it whatever onBind does.
                adsElements.add(view)

                // Waterfall units get a queue of a DFP ad followed by a BBW ad on the same unit
                // id; all other units get only the DFP ad.
                view.onBind(
                    adQueue = if (isWaterfallAdUnitId(adUnitId)) {
                        listOf(
                            AdType.DfpAd(
                                dfpAdUnitId = adUnitId,
                                story = unityArticle,
                                shareUrl = unityStoryResult.shareUrl,
                            ),
                            AdType.BbwAd(dfpAdUnitId = adUnitId),
                        )
                    } else {
                        listOf(
                            AdType.DfpAd(
                                dfpAdUnitId = adUnitId,
                                story = unityArticle,
                                shareUrl = unityStoryResult.shareUrl,
                            ),
                        )
                    },
                    isWithLoad = true,
                    correlator = unityStoryViewModel.correlator,
                )

                return view
            }

            elementId.startsWith("slideshow-") -> {
                // When elements is null the bound is 0, so any non-negative index returns null.
                val slideshowElementIndex = parseIdFromElementId(elementId)
                if (slideshowElementIndex >= (elements?.size ?: 0)) return null
                val element = elements?.get(slideshowElementIndex)
                val elementSlideshowImages = storySlideshowUtils.getSlideshowImages(element)
                // Each image is tagged with the full slideshow id, for example "slideshow-2".
                elementSlideshowImages?.forEach { it?.parentSlideshowElementId = elementId }

                // The view is null when no images are found, yet the next-page request below is
                // still made.
                val view = elementSlideshowImages?.let {
                    SlideshowInArticleView(
                        slideshowId = elementId,
                        context = context,
                        images = it.filterNotNull(),
                        story = unityArticle,
                        eventHandler = eventHandler,
                        unityStoryComponent = unityStoryComponent
                    )
                }
                // Asks the view model to fetch the slideshow's next page when the element names
                // one.
                unityStoryViewModel.loadSlideShowNextPageIfAvailable(elementId, element?.slideshow?.nextpage)
                return view
            }

            elementId.startsWith("newsletter-") -> {
                val newsLetterElementId = parseIdFromElementId(elementId)
                val element = elements?.getOrNull(newsLetterElementId)
                    ?: return null

                // The newsletter view comes from the tenant-specific API, so its type and
                // nullability depend on that implementation.
                return storyTargetSpecificActions.getNewsletterView(element, unityArticle)
            }

            elementId == "piano-premium" -> {
                // Fills the width and wraps its height; the container starts with no content.
                return PianoInlayContainer(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                }
            }
        }

        // Reached for unknown ids and for a rating panel that is not shown.
        return null
    }

    /**
     * Substring matching is loose: under a non-PROMETHEUS tenant "x/inside-full-content-pos1"
     * matches, because it contains "inside-full-content".
     */
    private fun isWaterfallAdUnitId(adUnitId: String): Boolean {
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            adUnitId.contains(WATERFALL_AD_UNIT_PROM1) ||
                adUnitId.contains(WATERFALL_AD_UNIT_PROM2) ||
                adUnitId.contains(WATERFALL_AD_UNIT_PROM3)
        } else {
            adUnitId.contains(WATERFALL_AD_UNIT_DISCO) ||
                adUnitId.contains(WATERFALL_AD_UNIT_DISCO_FULL_CONTENT)
        }
    }

    /**
     * A new params object on each call, because the footer container and both of its children each
     * get their own.
     */
    private fun getNewViewLayoutParams() = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    )

    /**
     * Returns true as soon as one player handles the press; players after it are not asked.
     */
    fun onBackPressed(): Boolean {
        videoViews.forEach {
            if (it.onBackPressed()) return true
        }
        return false
    }

    /**
     * Resets every tracked ad and destroys every tracked player; the lists are not cleared, so a
     * second call reaches the same views again.
     */
    fun onDestroy() {
        adsElements.forEach {
            it.reset()
        }

        videoViews.forEach {
            it.onDestroy()
        }
    }

    /**
     * Every tracked ad gets the visible bottom Y and decides for itself whether to load.
     */
    fun onScroll(scrollBottomY: Int) {
        adsElements.forEach { adElement ->
            adElement.checkAdsPositionAndLoad(scrollBottomY)
        }
    }

    /**
     * "newsletter-4" gives 4. The "1" default applies only when there is no dash, and text that is
     * not a number makes toInt throw NumberFormatException.
     */
    private fun parseIdFromElementId(elementId: String) =
        elementId.substringAfter("-", "1").toInt()
}
