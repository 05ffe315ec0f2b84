/*
 * Loads a Google Mobile Ads custom-format native ad into this FrameLayout, inflates a layout
 * chosen by the caller, fills in its title, subtitle, kickword and image, and reports load,
 * display, hide and failure through adListener. loadAd builds an AdLoader from the template id in
 * the remote ad config and the unit id stored on the injected view model. The loaded ad comes back
 * through onAdLoaded, which binds the views, shows the ad and starts open measurement. The
 * loading, loaded, attached and impression flags live in adViewModel, so reset clears them before
 * each new request, and destroy ends the view's use by resetting it and detaching it from its
 * parent.
 */
package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd
import ch.valneza.unity.ui.feature.ads.di.inject
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import ch.valneza.unity.ui.misc.extensions.setKickWord
import ch.valneza.unity.ui.misc.extensions.setVisibilityAndText
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

import javax.inject.Inject

import timber.log.Timber

class UnityNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), UnityBaseAdView {

    @Inject
    lateinit var adViewModel: UnityAdViewModel

    @Inject
    lateinit var fbConfigValuesProvider: UnityFBConfigValuesProvider

    /**
     * Set in init to this view itself, so every call on the container acts on this FrameLayout and
     * the children inflated into it.
     */
    private var adViewContainer: ViewGroup

    private var unityTemplateAd: UnityTemplateAd? = null
    private var customTemplateAd: NativeCustomFormatAd? = null

    var adTitle: TextView? = null
    var adSubTitle: TextView? = null
    var adImage: ImageView? = null
    var adKickword: TextView? = null
    var adListener: UnityNativeAdListener? = null

    /**
     * Set by destroy, so an ad that arrives after destroy is released in onAdLoaded instead of
     * being shown.
     */
    private var isDestroyed = false

    init {
        // Must run before any use of the lateinit adViewModel or fbConfigValuesProvider.
        inject(this)
        adViewContainer = this@UnityNativeAdView
    }

    fun setAdViewAttachedState(isAttached: Boolean) {
        adViewModel.isAttached = isAttached
    }

    /**
     * True only when no request is in flight and the correlator differs from the last request's;
     * for example, after a load with "42", isCouldResetView("42") is false and the bound ad is
     * kept.
     */
    fun isCouldResetView(correlator: String? = null) = !adViewModel.isAdLoading && adViewModel.lastAdsCallTime != correlator

    fun getLastAdsCallTime() = adViewModel.lastAdsCallTime

    fun loadAd(unitId: String?, cellType: String? = null, getNativeAdLayoutId: (cellType: String?, UnityTemplateAd) -> Int?, correlator: String? = null, allowPlaceholder: Boolean = false, nativeAdLoadingLayoutId: Int = 0) {
        // A request in flight makes this a no-op. A repeated correlator means this slot already
        // holds that ad, so only a pending impression is recorded.
        if (adViewModel.isAdLoading) return
        if (adViewModel.lastAdsCallTime == correlator) {
            recordManualImpressionIfNeed()
            return
        }

        // Clears old children and destroys the previous ad before a new request is made.
        reset()

        // Without a placeholder the view stays hidden while loading; with one, the loading layout
        // is shown instead.
        if (!allowPlaceholder) {
            hideAd()
        }

        val templateId = getTemplateId()
        // A missing unit id or template id fails at once through the listener, and no request is
        // sent.
        if (unitId.isNullOrBlank() || templateId.isNullOrBlank()) {
            adListener?.onAdFailedToLoad()
            return
        }

        if (allowPlaceholder) {
            addLoadingView(nativeAdLoadingLayoutId)
            adViewContainer.beVisible()
        }
        // Must come before getFullAdUnitId, which builds the id from what is set here.
        adViewModel.setAdParameters(unitId)
        val adLoader = AdLoader.Builder(context, adViewModel.getFullAdUnitId())
            .forCustomFormatAd(
                templateId,
                { ad: NativeCustomFormatAd ->
                    Timber.d("[ads] Native Ad loaded for : $unitId")
                    onAdLoaded(ad, cellType, getNativeAdLayoutId, allowPlaceholder)
                }, { _: NativeCustomFormatAd, _: String -> onAdOpened() }
            )
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Timber.d("[ads] failed for : $unitId")
                    adViewModel.isAdLoading = false
                    adListener?.onAdFailedToLoad()
                    hideAd()
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        // The flags are set before loadAd so that callbacks see isAdLoading as true. The stored
        // correlator lets a repeat call with the same value skip reloading.
        adViewModel.lastAdsCallTime = correlator
        adViewModel.isAdLoading = true
        adViewModel.isImpressionsRecorded = false
        Timber.d("[ads] load Native Ad with ID: $unitId correlator = $correlator")
        adLoader.loadAd(adViewModel.getAdRequest(correlator = correlator))
    }

    private fun getTemplateId(): String? {
        return fbConfigValuesProvider.getAdConfig()?.nativeAd?.templateId

    }

    private fun onAdLoaded(nativeCustomTemplateAd: NativeCustomFormatAd, cellType: String? = null, getNativeAdLayoutId: (cellType: String?, UnityTemplateAd) -> Int?, allowPlaceholder: Boolean) {
        // Drops the placeholder and hides the view. showAd then makes it visible again, because it
        // sees the view as hidden.
        if (allowPlaceholder && adViewContainer.childCount > 0) {
            adViewContainer.removeAllViews()
            adViewContainer.beGone()
        }
        if (isDestroyed) {
            nativeCustomTemplateAd.destroy()
            return
        }

        customTemplateAd = nativeCustomTemplateAd
        val templateAd = adViewModel.getNativeAd(nativeCustomTemplateAd)
        unityTemplateAd = templateAd
        // A null layout id skips inflation.
        getNativeAdLayoutId.invoke(cellType, templateAd)?.also {
            addAdView(it)
        }
        adViewModel.setAdLoaded()
        updateUi()
        // The listener receives a callback that clicks the ad's "Container" asset.
        adListener?.onAdLoaded(unityTemplateAd, this@UnityNativeAdView) {
            customTemplateAd?.performClick("Container")
        }
        // The ad is shown before open measurement is registered on the container.
        showAd()
        registerOpenMeasurement()
    }

    private fun updateUi() {
        adTitle?.apply {
            text = unityTemplateAd?.title?.fromHtml()
        }
        adSubTitle?.setVisibilityAndText(unityTemplateAd?.headerText)
        adKickword?.setKickWord(unityTemplateAd?.kickwordText, unityTemplateAd?.kickwordColor)
        adImage?.loadImageWithPlaceholder(unityTemplateAd?.imageUrl)

        adViewContainer.setOnClickListener {
            customTemplateAd?.performClick("Container")
        }
    }

    private fun addAdView(nativeAdLayoutId: Int) {
        View.inflate(context, nativeAdLayoutId, this@UnityNativeAdView)
        adTitle = adViewContainer.findViewById(R.id.adTitle)
        adSubTitle = adViewContainer.findViewById(R.id.adSubTitle)
        adImage = adViewContainer.findViewById(R.id.adImage)
        adKickword = adViewContainer.findViewById(R.id.adKickword)
    }

    private fun addLoadingView(nativeAdLoadingLayoutId: Int) {
        View.inflate(context, nativeAdLoadingLayoutId, this@UnityNativeAdView)
    }

    private fun showAd() {
        // onDisplayAd and the impression fire only when the view changes from hidden to visible.
        if (adViewModel.isAdLoaded) {
            if (!adViewContainer.isVisible) {
                adViewContainer.beVisible()
                adListener?.onDisplayAd()
                recordManualImpressionIfNeed()
            }
        } else {
            hideAd()
        }
    }

    fun hideAd() {
        if (adViewContainer.isVisible) {
            adViewContainer.beGone()
        }
        // Notifies the listener even when the view was already hidden.
        adListener?.onHideAd()
    }

    fun recordManualImpressionIfNeed() {
        // isImpressionsRecorded is cleared on every new load, so at most one impression is
        // recorded per load. If the view is not attached when shown, a later call records it.
        if (!adViewModel.isImpressionsRecorded && adViewModel.isAttached && customTemplateAd != null && adViewModel.isAdLoaded) {
            adViewModel.isImpressionsRecorded = true
            customTemplateAd?.recordImpression()
        }
    }

    private fun registerOpenMeasurement() {
        // Any exception from open measurement is swallowed.
        runCatching {
            customTemplateAd?.displayOpenMeasurement?.apply {
                setView(adViewContainer)
                start()
            }
        }
    }

    /**
     * Wired as the format's custom click handler: opens clickThroughUrl and marks the ad as
     * expanded.
     */
    private fun onAdOpened() {
        adViewContainer.openUrl(unityTemplateAd?.clickThroughUrl, false, true)
        adViewModel.isAdWasExpanded = true
    }

    fun reset() {
        if (adViewContainer.childCount > 0) {
            adViewContainer.removeAllViews()
        }
        unityTemplateAd = null

        adViewModel.reset()

        // Releases the native ad. Setting it to null makes later performClick and recordImpression
        // calls do nothing.
        customTemplateAd?.destroy()
        customTemplateAd = null
    }

    override fun destroy() {
        // Set first so that a load still in flight is discarded when it arrives.
        isDestroyed = true
        Timber.d("UnityNativeAdView destroy")
        reset()
        adListener = null
        (parent as ViewGroup).apply {
            removeView(this@UnityNativeAdView)
        }
    }

    /**
     * Does nothing until a layout containing adTitle has been inflated.
     */
    override fun setAdTitleText(text: String?) {
        adTitle?.text = text
    }

}
