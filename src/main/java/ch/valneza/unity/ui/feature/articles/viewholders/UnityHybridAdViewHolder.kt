/*
 * Binds a NativeAdTeaser or an ArticleTeaser to a single hybrid ad view. It passes both the banner
 * and native layout-id lookups, so the view receives what it needs for either kind of ad. Other
 * item types are ignored and keep whatever the view last loaded. The constructor attaches the
 * inner listener and registers the view with the AdStateManager. onAttach and onDetach pass the
 * holder's on-screen state to the view and must be called by whoever tracks that state. The
 * listener forwards events to the optional outer listener. A load that carries a template ad also
 * invokes adLoadedCallback.
 */
package ch.valneza.unity.ui.feature.articles.viewholders

import android.view.ViewGroup
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.ads.UnityHybridAdView
import ch.valneza.unity.ui.feature.ads.UnityHybridAdViewListener
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

class UnityHybridAdViewHolder(
    layoutResId: Int,
    parent: ViewGroup,
    val unityAdListener: UnityAdListener? = null,
    private val getNativeAdLayoutId: (id: String, autoId: String, templateAd: UnityTemplateAd) -> Int,
    private val getDfpBannerAdLayoutId: (id: String) -> Int,
    private val hideDfpAdHeader: Boolean,
    adsStateManager: AdStateManager,
    private val adLoadedCallback: ((customTemplateAd: UnityTemplateAd?, parent: UnityHybridAdView) -> Unit)? = null,
    private val nativeAdLoadingLayoutId: Int = 0
) : BaseArticleTeaserHolder(parent.context, layoutResId, parent) {
    /**
     * The view is looked up once at construction, so the layout must contain hybridAdContainer as
     * a UnityHybridAdView.
     */
    private var adView: UnityHybridAdView = itemView.findViewById(R.id.hybridAdContainer)

    init {
        adView.setAdListener(NativeAdListener())
        adsStateManager.addAdViewForStateTracking(adView)
    }

    override fun onBind(item: FeedItem?) {
        when (item) {
            is NativeAdTeaser -> {
                // The ad id passes through fixAdUnitId, while cellType and correlator come from
                // the item.
                adView.loadAd(
                    item.id.fixAdUnitId(),
                    item.cellType,
                    getDfpBannerAdLayoutId,
                    getNativeAdLayoutId,
                    item.correlator,
                    hideDfpAdHeader,
                    nativeAdLoadingLayoutId
                )
            }
            is ArticleTeaser -> {
                // Takes the same arguments as the NativeAdTeaser branch, read from the
                // ArticleTeaser instead.
                adView.loadAd(
                    item.id.fixAdUnitId(),
                    item.cellType,
                    getDfpBannerAdLayoutId,
                    getNativeAdLayoutId,
                    item.correlator,
                    hideDfpAdHeader,
                    nativeAdLoadingLayoutId
                )
            }
        }
    }

    /**
     * Returns the receiver unchanged, so ad unit ids reach loadAd exactly as given.
     */
    private fun String.fixAdUnitId(): String {
        return this
    }

    /**
     * The view is marked attached before the impression check, so that check sees the current
     * state.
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
         * Calls the no-argument overload first, so the outer listener hears of the load before
         * adLoadedCallback gets the template ad and view.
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
