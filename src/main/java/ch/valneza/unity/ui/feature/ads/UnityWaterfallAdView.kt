/*
 * Shows one ad chosen by a waterfall: an ordered queue of ad types is tried one entry at a time,
 * each handed to one of four child ad views inflated from a layout, until one loads or the queue
 * runs out. All children report to a single inner listener, which marks the ad ready when it loads
 * and pulls the next queue entry when the current one fails. onBind replaces the queue and by
 * default starts loading at once, while checkAdsPositionAndLoad can instead start it once
 * scrolling passes a position stored in a view tag. Results go out through adListener, and the
 * lifecycle calls are passed on to the children.
 */
package ch.valneza.unity.ui.feature.ads

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.RequiresPermission
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.feature.ads.data.AdState
import ch.valneza.unity.ui.feature.ads.data.AdType
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd
import ch.valneza.unity.ui.feature.ads.di.inject

class UnityWaterfallAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val adStatusController: AdStatusController? = null
) : FrameLayout(context, attrs, defStyle), UnityBaseAdView {

    /**
     * Remaining waterfall entries; loadNextAd consumes them from the front.
     */
    private val adRequests = mutableListOf<AdType>()
    var adState: AdState = AdState.None; private set
    var adTypeName = ""
    var adListener: UnityAdListener? = null

    lateinit var getDfpBannerAdLayoutId: (template: String) -> Int
    lateinit var getNativeAdLayoutId: (adType: String, template: String, templateAd: UnityTemplateAd) -> Int
    var forceHideDfpAdHeader = false

    /**
     * Set by the display callback and cleared for every new request, so it only describes the
     * current entry.
     */
    private var isAdsDisplayed: Boolean = false
    private var correlator: String? = null

    //Always should be declared below of adState, adTypeName and e.t.c.
    private val dfpAdView: UnityAdView
    private val bbwAdView: UnityBbwAdView
    private val melsadexAdView: UnityMelsadexAdView
    private val hybridAdView: UnityHybridAdView

    init {
        inject(this)

        val view = View.inflate(context, R.layout.item_unity_waterfall_ad, this)

        dfpAdView = view.findViewById(R.id.iuwaRectangleUnityAdView)!!
        bbwAdView = view.findViewById(R.id.iuwaBbwAdView)!!
        melsadexAdView = view.findViewById(R.id.iuwaMelsadexAdView)!!
        hybridAdView = view.findViewById(R.id.iuwaUnityHybridAdView)!!

        val adListener = AdListener()

        dfpAdView.adListener = adListener
        bbwAdView.adListener = adListener
        melsadexAdView.adListener = adListener
        hybridAdView.adListener = adListener
    }

    @RequiresPermission(Manifest.permission.INTERNET)
    fun onBind(adQueue: List<AdType>, isWithLoad: Boolean = true, correlator: String? = null) {
        // While a request is in flight a new bind is ignored, so the running waterfall keeps its
        // queue and correlator.
        if (adState is AdState.Loading) return

        this.correlator = correlator

        adRequests.clear()
        adRequests.addAll(adQueue)

        if (isWithLoad) {
            // Clearing the flag lets a rebind restart the waterfall even when an earlier queue had
            // already started.
            isAdsLoadingStarted = false
            loadIfNotLoadedBefore()
        }
    }

    /**
     * Guards loadIfNotLoadedBefore so each bind starts the waterfall at most once.
     */
    private var isAdsLoadingStarted = false

    @RequiresPermission(Manifest.permission.INTERNET)
    fun checkAdsPositionAndLoad(yScrollBottom: Int) {
        // Once loading has begun, scroll updates only forward a visibility check.
        if (isAdsLoadingStarted) {
            checkViewVisibility()
            return
        }

        // Without the tag nothing loads here; a tag of "300" is read as 300 dp, and loading starts
        // once yScrollBottom exceeds that many pixels.
        val rawLimit = getTag(R.id.positionOnWebView) as String? ?: return
        val adsPositionOnWebViewInPixels = context.convertDpToPixels(rawLimit.toInt())
        if (adsPositionOnWebViewInPixels < yScrollBottom) {
            loadIfNotLoadedBefore()
        }
    }

    fun checkViewVisibility() {
        if (adState == AdState.Ready && adTypeName == "bbw") {
            bbwAdView.checkViewVisibility()
        }
    }

    @RequiresPermission(Manifest.permission.INTERNET)
    private fun loadIfNotLoadedBefore() {
        if (isAdsLoadingStarted) return
        isAdsLoadingStarted = true

        loadNextAd()
    }

    @RequiresPermission(Manifest.permission.INTERNET)
    private fun loadNextAd() {
        // Hiding takes priority: the state resets and the outer listener is told to hide, and no
        // queue entry is consumed.
        if (adStatusController?.isAdsShouldBeHidden == true) {
            adState = AdState.None
            adListener?.onHideAd()
            return
        }

        // An empty queue ends the waterfall as a failure, and this is also what happens after the
        // last entry fails.
        if (adRequests.isEmpty()) {
            adState = AdState.None
            adListener?.onAdFailedToLoad()
            return
        }

        // Removing the head before loading means each failure callback moves on to the following
        // entry.
        val currentRequest = adRequests.removeAt(0)
        adState = AdState.Loading(currentRequest)
        adTypeName = currentRequest.name
        isAdsDisplayed = false

        if (currentRequest is AdType.DfpAd) {
            // The mediator needs the request flag; without a controller the flag alone decides.
            val useMediator = if (currentRequest.useMelsadexMediator) {
                adStatusController?.isMelsadexMediatorEnabled(currentRequest.dfpAdUnitId) ?: true
            } else {
                false
            }
            // With test ads enabled, a dfp request without the mediator is skipped by reporting a
            // failure through the shared listener, which advances only if "dfp" equals adTypeName.
            if (adStatusController?.isUseMelsadexTestAdsEnabled == true && !useMediator) {
                dfpAdView.adListener?.onAdFailedToLoad("dfp")
                return
            }

            dfpAdView.loadAd(
                currentRequest.dfpAdUnitId,
                currentRequest.story,
                currentRequest.shareUrl,
                correlator = correlator,
                useMelsadexMediator = useMediator
            )
        } else if (currentRequest is AdType.BbwAd) {
            // Same skip for bbw requests whenever test ads are enabled.
            if (adStatusController?.isUseMelsadexTestAdsEnabled == true) {
                dfpAdView.adListener?.onAdFailedToLoad("bbw")
                return
            }

            bbwAdView.loadAd(
                currentRequest.dfpAdUnitId,
                currentRequest.stayVisible
            )
        } else if (currentRequest is AdType.MelsadexAd) {
            melsadexAdView.loadAd(
                currentRequest.dfpAdUnitId,
                currentRequest.shareUrl
            )
        } else if (currentRequest is AdType.HybridDfpAd) {
            // The lambdas turn null template strings into empty ones before calling the lateinit
            // layout-id functions, which must be assigned before a hybrid request is loaded.
            hybridAdView.loadAd(
                currentRequest.dfpAdUnitId,
                currentRequest.cellType,
                { getDfpBannerAdLayoutId(it.orEmpty()) },
                { adType, template, templateAd -> getNativeAdLayoutId(adType.orEmpty(), template.orEmpty(), templateAd!!) },
                correlator,
                forceHideDfpAdHeader
            )
        }
    }

    fun reset() {
        dfpAdView.reset()
        dfpAdView.destroy()
        hybridAdView.destroy()

        bbwAdView.reset()

        melsadexAdView.reset()

        // After this the container holds none of the inflated children.
        removeAllViews()
    }

    /**
     * Besides tearing down the children, the outer listener is dropped and this view detaches
     * itself from its parent.
     */
    override fun destroy() {
        reset()
        adListener = null
        (parent as ViewGroup).removeView(this)
    }

    /**
     * Only the dfp, hybrid and bbw children receive resume and pause.
     */
    override fun resume() {
        dfpAdView.resume()
        hybridAdView.resume()
        bbwAdView.resume()
    }

    override fun pause() {
        dfpAdView.pause()
        hybridAdView.pause()
        bbwAdView.pause()
    }

    fun recordManualImpressionIfNeed() {
        hybridAdView.recordManualImpressionIfNeed()
    }

    fun setAdViewAttachedState(value: Boolean) {
        hybridAdView.setAdViewAttachedState(value)
    }

    fun isDisplayed(): Boolean = isAdsDisplayed

    /**
     * One instance is shared by all four children and turns their callbacks into waterfall steps.
     */
    inner class AdListener : UnityHybridAdViewListener() {

        override fun onDisplayAd() {
            isAdsDisplayed = true

            adListener?.onDisplayAd()
        }

        override fun onHideAd() {
            adListener?.onHideAd()
        }

        /**
         * A bbw ad that is ready gets its visibility checked right away, without waiting for a
         * scroll.
         */
        override fun onAdLoaded() {
            adState = AdState.Ready
            adListener?.onAdLoaded()

            checkViewVisibility()
        }

        @RequiresPermission(Manifest.permission.INTERNET)
        override fun onAdFailedToLoad(type: String) {
            // A failure whose type differs from adTypeName is ignored, so late reports from an
            // earlier child cannot skip an entry.
            when (adTypeName) {
                type -> loadNextAd()
            }
        }

        @RequiresPermission(Manifest.permission.INTERNET)
        override fun onAdClose() {
            // A dfp ad that closes before it was ever displayed is treated like a failure, and the
            // next entry is tried.
            if (adTypeName == "dfp" && !isAdsDisplayed) {
                loadNextAd()
            }
        }
    }
}
