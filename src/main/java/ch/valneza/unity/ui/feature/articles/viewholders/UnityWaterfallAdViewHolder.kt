/*
 * Hosts a waterfall ad container inside a feed row. At construction the holder finds the
 * UnityWaterfallAdView in the inflated layout, gives it a NativeAdListener and registers it with
 * the AdStateManager. onBind gives the view its layout-id providers and a list of ad sources built
 * from the teaser. It skips the call when the correlator has not changed. onAttach and onDetach
 * pass the attached state to the view, and NativeAdListener relays the view's events to the
 * optional UnityAdListener and load callback.
 */
package ch.valneza.unity.ui.feature.articles.viewholders

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.annotation.RequiresPermission

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.ads.UnityHybridAdView
import ch.valneza.unity.ui.feature.ads.UnityHybridAdViewListener
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView
import ch.valneza.unity.ui.feature.ads.data.AdType
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

class UnityWaterfallAdViewHolder @SuppressLint("MissingPermission") constructor(
        @LayoutRes
        layoutResId: Int, parent: ViewGroup,
        val unityAdListener: UnityAdListener? = null,
        private val getNativeAdLayoutId: ((adType: String?, cellType: String?, ad: UnityTemplateAd) -> Int),
        private val getDfpBannerAdLayoutId: ((cellType: String?) -> Int),
        private val hideDfpAdHeader: Boolean,
        adsStateManager: AdStateManager,
        private val adLoadedCallback: ((customTemplateAd: UnityTemplateAd?, parent: UnityHybridAdView) -> Unit)? = null)
    : BaseArticleTeaserHolder(parent.context, layoutResId, parent) {

    /**
     * Holds the correlator of the last teaser bound, so a repeat bind with the same correlator
     * returns early. It starts as null, so a first teaser whose correlator is also null is
     * skipped.
     */
    var lastAdsCallTime: String? = null

    /**
     * The layout must contain R.id.waterfallAdContainer as a UnityWaterfallAdView, or the cast
     * fails while the holder is being built.
     */
    private var adView: UnityWaterfallAdView =
            itemView.findViewById<View>(R.id.waterfallAdContainer) as UnityWaterfallAdView


    init {
        adView.setAdListener(NativeAdListener())
        adsStateManager.addAdViewForStateTracking(adView)
    }

    @RequiresPermission("android.permission.INTERNET")
    override fun onBind(item: FeedItem?) {
        val teaser = item as? ArticleTeaser ?: return
        // A teaser without an id returns before lastAdsCallTime is updated, so a later bind with
        // the same correlator still goes ahead.
        val articleID = teaser.id ?: return
        if (lastAdsCallTime == teaser.correlator) return
        lastAdsCallTime = teaser.correlator

        // These are set again on every bind that gets past the checks, before adView.onBind
        // receives the sources.
        adView.setGetDfpBannerAdLayoutId(getDfpBannerAdLayoutId)
        adView.setGetNativeAdLayoutId(getNativeAdLayoutId)
        adView.setForceHideDfpAdHeader(hideDfpAdHeader)
        // The four sources are passed in this order: article-level DFP, Bbw, Melsadex, then
        // feed-level DFP. A missing feed is passed as an empty string.
        adView.onBind(listOf(AdType.HybridDfpAd(articleID, teaser.cellType), AdType.BbwAd(articleID, true), AdType.MelsadexAd(articleID), AdType.HybridDfpAd(teaser.feed ?: "", teaser.cellType)), correlator = teaser.correlator)
    }

    /**
     * Marks the view attached first, then lets it record a manual impression if it finds one is
     * needed.
     */
    fun onAttach() {
        adView.setAdViewAttachedState(true)
        adView.recordManualImpressionIfNeed()
    }

    fun onDetach() {
        adView.setAdViewAttachedState(false)
    }

    inner class NativeAdListener : UnityHybridAdViewListener() {

        override fun onAdLoaded() {
            unityAdListener?.onAdLoaded()
        }

        /**
         * Calls the no-argument onAdLoaded first, so unityAdListener hears of the load before
         * adLoadedCallback gets the template ad and its view.
         */
        override fun onAdLoaded(customTemplateAd: UnityTemplateAd?, parent: UnityHybridAdView) {
            onAdLoaded()
            adLoadedCallback?.invoke(customTemplateAd, parent)
        }

        override fun onDisplayAd() {
            unityAdListener?.onDisplayAd()
        }

        override fun onHideAd() {
            unityAdListener?.onHideAd()
        }

        override fun onAdFailedToLoad() {
            unityAdListener?.onAdFailedToLoad()
        }
    }
}
