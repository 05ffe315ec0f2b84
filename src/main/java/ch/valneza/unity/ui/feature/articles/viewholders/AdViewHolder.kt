/*
 * Binds an article teaser to a rectangle ad view inside a card container, and starts a new ad load
 * only when the teaser's transformTime differs from the one last loaded. The constructor finds
 * both views, attaches the inner listener and registers the ad view with the AdStateManager. The
 * inner listener shows or hides the card, sets a contentDescription for each outcome, and forwards
 * each event to the optional outer listener.
 */
package ch.valneza.unity.ui.feature.articles.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.ads.UnityAdView

open class AdViewHolder(
    context: Context,
    layoutResId: Int,
    parent: ViewGroup,
    val unityAdListener: UnityAdListener? = null,
    adsStateManager: AdStateManager,
    val hideAdHeader: Boolean = false
) : BaseArticleTeaserHolder(context, layoutResId, parent) {
    /**
     * Holds the transformTime of the last teaser whose ad load was started; it is null until then,
     * so the first bind always loads.
     */
    var lastAdsCallTime: Long? = null
    var unityAdView: UnityAdView
    var araiAdContainerCardView: ViewGroup

    init {
        unityAdView = itemView.findViewById(R.id.araiRectangleUnityAdView)
        araiAdContainerCardView = itemView.findViewById(R.id.araiAdContainerCardView)
        unityAdView.setAdListener(DfpAdListener())
        adsStateManager.addAdViewForStateTracking(unityAdView)
    }

    @SuppressLint("MissingPermission")
    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        (item as? ArticleTeaser)?.let {
            val transformTime = it.transformTime
            // A matching transformTime means this ad is already loaded, so the bind returns before
            // lastAdsCallTime and loadAd.
            if (checkTransformTimeForResetContent(transformTime))
                return

            lastAdsCallTime = transformTime

            // hideAdHeader is passed as the padding flag, not as a header flag.
            unityAdView.loadAd(it.id, shouldAddPadding = hideAdHeader, correlator = (item as ArticleTeaser).correlator)
        }
    }

    /**
     * Returns true only when transformTime equals the stored one. Otherwise it resets the view and
     * its view model and hides the ad, then returns false so onBind loads again. For example,
     * stored 100 and new 100 gives true with no reset; stored 100 and new 200 gives a reset and
     * false.
     */
    fun checkTransformTimeForResetContent(transformTime: Long): Boolean {
        if (lastAdsCallTime == null || lastAdsCallTime != transformTime) {
            unityAdView.reset()
            unityAdView.adViewModel.reset()
            unityAdView.hideAd()
            return false
        }
        return true
    }

    inner class DfpAdListener : UnityAdListener() {

        override fun onDisplayAd() {
            araiAdContainerCardView.beVisibleIf(true)
            unityAdListener?.onDisplayAd()
            unityAdView.contentDescription = "ad_loaded"
        }

        override fun onHideAd() {
            araiAdContainerCardView.beVisibleIf(false)
            unityAdListener?.onHideAd()
            unityAdView.contentDescription = "ad_hidden"
        }

        override fun onAdFailedToLoad() {
            // A failure calls super and forwards the event, but leaves the card's visibility
            // unchanged.
            super.onAdFailedToLoad()
            unityAdListener?.onAdFailedToLoad()
            unityAdView.contentDescription = "ad_failed"
        }

        override fun onAdOpened() {
            unityAdListener?.onAdOpened()
        }
    }
}
