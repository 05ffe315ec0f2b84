/*
 * Binds only NativeAdTeaser items to a native ad view and forwards the layout lookup, placeholder
 * flag and loading layout to its loadAd. Other item types leave the view unchanged. The
 * constructor attaches the inner listener and registers the view with the AdStateManager. onAttach
 * and onDetach pass the on-screen state to the view, and onAttach also gives the view a chance to
 * record an impression. The listener forwards events to the optional outer listener and sets a
 * contentDescription for each outcome.
 */
package ch.valneza.unity.ui.feature.articles.viewholders

import android.view.ViewGroup
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.ads.UnityNativeAdListener
import ch.valneza.unity.ui.feature.ads.UnityNativeAdView
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

class UnityNativeAdViewHolder(
    layoutResId: Int,
    parent: ViewGroup,
    val unityAdListener: UnityAdListener? = null,
    private val getNativeAdLayoutId: (autoId: String, templateAd: UnityTemplateAd) -> Int,
    adsStateManager: AdStateManager,
    private val adLoadedCallback: ((customTemplateAd: UnityTemplateAd?, parent: UnityNativeAdView, clickCallback: () -> Unit) -> Unit)? = null,
    private val allowPlaceholder: Boolean = false,
    private val nativeAdLoadingLayoutId: Int = 0
) : BaseArticleTeaserHolder(parent.context, layoutResId, parent) {

    /**
     * This is assigned in init from the adViewContainer id, and the listener and state tracking
     * are bound to that instance.
     */
    var unityNativeAdView: UnityNativeAdView

    init {
        unityNativeAdView = itemView.findViewById(R.id.adViewContainer)
        unityNativeAdView.setAdListener(NativeAdListener())
        adsStateManager.addAdViewForStateTracking(unityNativeAdView)
    }

    /**
     * The super.onBind call is not made here, and non-native items are skipped by the safe cast.
     */
    override fun onBind(item: FeedItem?) {
        (item as? NativeAdTeaser)?.let {
            unityNativeAdView.loadAd(
                it.id,
                it.cellType,
                getNativeAdLayoutId,
                it.correlator,
                allowPlaceholder,
                nativeAdLoadingLayoutId
            )
        }
    }

    /**
     * The attached state is set first, so recordManualImpressionIfNeed runs against an attached
     * view.
     */
    fun onAttach() {
        unityNativeAdView.setAdViewAttachedState(true)
        unityNativeAdView.recordManualImpressionIfNeed()
    }

    fun onDetach() {
        unityNativeAdView.setAdViewAttachedState(false)
    }

    inner class NativeAdListener : UnityNativeAdListener() {

        override fun onAdLoaded() {
            unityAdListener?.onAdLoaded()
        }

        /**
         * The clickCallback comes from the view and is passed on unchanged, so the
         * adLoadedCallback receiver can trigger the ad's click handling.
         */
        override fun onAdLoaded(
            customTemplateAd: UnityTemplateAd?,
            parent: UnityNativeAdView,
            clickCallback: () -> Unit
        ) {
            onAdLoaded()
            adLoadedCallback?.invoke(customTemplateAd, parent, clickCallback)
            // The contentDescription is set to loaded only on this overload, after both the outer
            // listener and the callback have run.
            unityNativeAdView.contentDescription = "ad_loaded"
        }

        override fun onDisplayAd() {
            unityAdListener?.onDisplayAd()
        }

        override fun onHideAd() {
            unityAdListener?.onHideAd()
            unityNativeAdView.contentDescription = "ad_hidden"
        }

        /**
         * Unlike onDisplayAd, the failure and hide events also update contentDescription.
         */
        override fun onAdFailedToLoad() {
            unityAdListener?.onAdFailedToLoad()
            unityNativeAdView.contentDescription = "ad_failed"
        }
    }
}
