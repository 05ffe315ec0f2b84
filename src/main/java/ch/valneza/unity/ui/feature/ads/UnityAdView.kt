/*
 * A layout that requests a Google Ad Manager banner, attaches it once loaded and shows or hides
 * its header, container and title. loadAd adjusts margins per tenant group, builds a fresh
 * AdManagerAdView with listeners that hold this view weakly, then loads it either at once or after
 * a per-unit delay in a main-thread coroutine. DfpAdListener callbacks update the view model's
 * loading, loaded and expanded flags, swap the new view into adViewContainer and call showAd or
 * hideAd, both of which notify adListener. init must inject dependencies before anything reads
 * them, and destroy releases the request view, the pending job and the Melsadex listener.
 */
package ch.valneza.unity.ui.feature.ads

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.RequiresPermission
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unity.ui.base.misc.extensions.componentActivity
import ch.valneza.unity.ui.base.misc.extensions.screenWidthDP
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.feature.ads.di.inject
import ch.valneza.unitysdk.data.AppDispatchers

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class UnityAdView : NonSwipableLayout, UnityBaseAdView {

    @Inject
    lateinit var adViewModel: UnityAdViewModel

    /**
     * Receives the load, display, hide, open and close callbacks; destroy sets it to null.
     */
    var adListener: UnityAdListener? = null

    /**
     * Reassigned on every loadAd call that passes the hidden-ads check; updateAdTitleVisibility
     * reads it.
     */
    private var hideAdHeader: Boolean = false

    var adTitle: TextView? = null
    lateinit var adViewContainer: ViewGroup

    /**
     * The most recent request view; it may not be in adViewContainer yet, because it is attached
     * only in onAdLoaded.
     */
    private var adManagerAdView: AdManagerAdView? = null

    @Inject
    lateinit var adStatusController: AdStatusController
    var adContainer: View? = null

    @RequiresPermission(Manifest.permission.INTERNET)
    fun loadAd(
        unitId: String?,
        story: UnityArticle? = null,
        contentUrl: String? = null,
        forceHideAdHeader: Boolean = false,
        correlator: String? = null,
        useMelsadexMediator: Boolean = false
    ): UnityAdView {
        // Returns before any state or visibility change; only the listener is told, and hideAd is
        // not called.
        if (adStatusController.isAdsShouldBeHidden) {
            adListener?.onHideAd()
            return this@UnityAdView
        }
        Timber.d("[ads] load ads with ID $unitId correlator = $correlator MelsadexMediator = $useMelsadexMediator")

        hideAdHeader = forceHideAdHeader

        // Reset the spacer if needed (disco stories)
        if (story != null && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
            (adContainer?.layoutParams as? MarginLayoutParams)?.let { lp ->
                lp.topMargin = 0
                adContainer?.layoutParams = lp
            }
        }

        // Prometheus in-sticky ads: the ad header must be hidden even if the parameter is set to false
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS && unitId?.contains(
                "inside-sticky"
            ) == true
        ) {
            hideAdHeader = true
        }

        // This reset applies only when the header ends up hidden, including the forced
        // inside-sticky case above.
        if (hideAdHeader && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            (adViewContainer.layoutParams as? MarginLayoutParams)?.let { lp ->
                lp.topMargin = 0
                lp.bottomMargin = 0
                adViewContainer.layoutParams = lp
            }
        }

        // A repeated call for an already loaded unit returns here without hiding or reloading,
        // after the margin adjustments above have already run.
        if (adViewModel.isAdLoaded && adViewModel.isSameAdId(unitId)) return this@UnityAdView

        // Hiding happens before the id check, so a null or blank id leaves the ad hidden and still
        // sends onHideAd.
        hideAd()

        if (unitId.isNullOrBlank()) return this@UnityAdView

        adViewModel.let { adViewModel ->
            adViewModel.setAdParameters(unitId)
            // The sizes depend on the full unit id, the screen width in dp, whether the device is
            // a tablet, and whether it is in portrait; an empty result means no request is made
            // and the ad stays hidden.
            val validSizes = adSizeModel.getValidAdSizes(
                adViewModel.getFullAdUnitId(),
                context.screenWidthDP,
                context.isTablet(),
                !context.isLandscapeOrientation()
            )
            if (validSizes.isNotEmpty()) {
                // Only one request view is kept: the previous one and its Melsadex listener are
                // released before a replacement is created.
                prebidLoadJob?.cancel()
                adManagerAdView?.destroy()
                melsadexListener?.detach()

                val view = AdManagerAdView(context)
                // Stays true until onAdFailedToLoad or onAdLoaded clears it.
                adViewModel.isAdLoading = true
                view.setAdSizes(*validSizes.toTypedArray())
                view.adUnitId = adViewModel.getFullAdUnitId()
                // A weak reference lets this view be collected while a request is pending; each
                // callback does nothing once get() returns null.
                view.adListener = DfpAdListener(
                    WeakReference(this@UnityAdView)
                )
                view.appEventListener = DfpAppEventListener(WeakReference(this@UnityAdView))
                // Its key goes into the ad request; with the mediator off the key passed is null.
                melsadexListener =
                    if (useMelsadexMediator) MelsadexUnityAdapterListener(
                        adUnitId = unitId,
                        unityAdView = WeakReference(this@UnityAdView)
                    ) else null

                if (adViewModel.unityTargetConfig.adsParameters.useAdPrebid) {
                    // The request is built only after the delay; cancelling the job in the next
                    // loadAd or in destroy means the request is never sent.
                    prebidLoadJob = coroutineMainScopeDelegate.value.launch {
                        val prebidBidderDelay = unityAdsManager.getAdRequestDelay(unitId)

                        Timber.d("[ads] UnityAdView loading $unitId with delay $prebidBidderDelay")

                        delay(prebidBidderDelay) // Wait
                        view.loadAd(
                            adViewModel.getAdRequest(
                                story,
                                contentUrl,
                                correlator,
                                melsadexListener?.key
                            )
                        )
                    }
                } else {
                    view.loadAd(
                        adViewModel.getAdRequest(
                            story,
                            contentUrl,
                            correlator,
                            melsadexListener?.key
                        )
                    )
                }
                // Stored right away so that onAdLoaded can compare it with the attached view and
                // attach it.
                adManagerAdView = view
            }
        }

        return this@UnityAdView
    }

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var unityAdsManager: UnityAdsManager

    @Inject
    lateinit var dispatchers: AppDispatchers

    private var melsadexListener: MelsadexUnityAdapterListener? = null

    private var prebidLoadJob: Job? = null

    /**
     * Scoped to the host activity, so it is shared by all ad views there; the !! throws on first
     * access if the context does not resolve to a ComponentActivity.
     */
    private val adSizeModel: AdSizesViewModel by context.componentActivity!!.viewModels { viewModelFactory }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * inject must run first because the layout id comes from unityTargetConfig; the inflated
     * layout must contain adViewContainer, while adTitle and adContainer may be missing.
     */
    private fun init(context: Context) {
        inject(this)
        View.inflate(context, unityTargetConfig.adsParameters.dfp.dfpAdLayoutId, this)
        adViewContainer = findViewById(R.id.adViewContainer)!!
        adTitle = findViewById(R.id.adTitle)
        adContainer = findViewById(R.id.adContainer)

        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
            swipeEnabled = true
        }
    }

    class DfpAdListener(
        private val unityAdView: WeakReference<UnityAdView>
    ) : AdListener() {
        override fun onAdClosed() {
            // Nothing to do here
        }

        /**
         * Clears the loading flag, reports the source as "dfp" and hides the whole ad.
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            unityAdView.get()?.let {
                Timber.d("[ads] onAdFailedToLoad for ID=${it.adViewModel.getFullAdUnitId()}, error: $loadAdError")
                it.adViewModel.isAdLoading = false
                it.adListener?.onAdFailedToLoad("dfp")
                it.hideAd()
            }
        }

        override fun onAdLoaded() {
            try {
                unityAdView.get()?.let {
                    Timber.d("[ads] onAdLoaded for ID=${it.adViewModel.getFullAdUnitId()}")
                    it.adViewModel.isAdLoading = false
                    // If destroy has run since the request, this returns without marking the ad as
                    // loaded or showing it.
                    if (it.adManagerAdView == null) return

                    it.adViewModel.isAdLoaded = true

                    // When a different view was loaded, destroys and removes the previously
                    // attached ad view before the new one is added.
                    if (it.adView !== it.adManagerAdView) {
                        it.reset()
                        it.adViewContainer.addView(
                            it.adManagerAdView,
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                    it.adViewContainer.requestLayout()

                    it.adListener?.onAdLoaded()
                    it.showAd()
                }
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }

        override fun onAdOpened() {
            unityAdView.get()?.let {
                // resume clears this flag again.
                it.adViewModel.isAdWasExpanded = true
                it.adListener?.onAdOpened()
            }
        }
    }

    /**
     * Returns the first AdManagerAdView child of adViewContainer, or null if there is none;
     * between a new request and its onAdLoaded this differs from adManagerAdView.
     */
    val adView: AdManagerAdView?
        get() {
            if (adViewContainer.childCount > 0) {
                for (x in 0 until adViewContainer.childCount) {
                    val child = adViewContainer.getChildAt(x)
                    if (child is AdManagerAdView) {
                        return child
                    }
                }
            }
            return null
        }

    /**
     * Destroys the attached ad view and removes every child, but only when the container has
     * children.
     */
    fun reset() {
        if (adViewContainer.childCount > 0) {
            adView?.destroy()
            adViewContainer.removeAllViews()
        }
    }

    override fun pause() {
        adView?.pause()
    }

    override fun resume() {
        adView?.resume()
        adViewModel.isAdWasExpanded = false
    }

    /**
     * Only the request view is destroyed here; the view model is reset only if a request view
     * existed.
     */
    override fun destroy() {
        Timber.d("destroy")
        adManagerAdView?.let {
            it.destroy()
            adManagerAdView = null
            adViewModel.reset()
        }
        adListener = null
        prebidLoadJob?.cancel()
        prebidLoadJob = null

        melsadexListener?.detach()
        melsadexListener = null
    }

    /**
     * The ad shows only when it is loaded and not closed. The title update and onDisplayAd fire
     * only on the change from not visible to visible, so repeated calls do not notify again.
     */
    fun showAd() {
        adViewModel.let { adId ->
            if (adId.isAdLoaded && !(adId.isAdClosed)) {
                if (adContainer?.visibility != View.VISIBLE) {
                    adContainer?.visibility = View.VISIBLE
                }
                if (adViewContainer.visibility != View.VISIBLE) {
                    adViewContainer.visibility = View.VISIBLE

                    updateAdTitleVisibility()
                    adListener?.let {
                        it.onDisplayAd()
                    }
                }
            } else {
                hideAd()
            }
        }
    }

    /**
     * onHideAd is sent on every call, even when everything is already gone.
     */
    fun hideAd() {
        if (adViewContainer.isVisible) {
            adViewContainer.visibility = View.GONE
        }
        if (adTitle?.isVisible == true) {
            adTitle?.visibility = View.GONE
        }
        if (adContainer?.isVisible == true) {
            adContainer?.visibility = View.GONE
        }
        adListener?.let { it.onHideAd() }
    }

    /**
     * The title needs the header not hidden, non-empty text and a VISIBLE adViewContainer, so it
     * must be updated after the container is shown, as showAd does.
     */
    override fun updateAdTitleVisibility() {
        adTitle?.beVisibleIf(
            !hideAdHeader && !TextUtils.isEmpty(adTitle?.text) && adViewContainer.visibility == VISIBLE
        )
    }

    fun isAdLoading(): Boolean {
        return adViewModel.isAdLoading
    }

    /**
     * After this, every showAd call hides the ad, because isAdClosed is checked there.
     */
    override fun closeAd() {
        adViewModel.isAdClosed = true
        adListener?.onAdClose()
        hideAd()
    }

    override fun setHref(url: String?) {
        openUrl(url, false, true)
    }

    override fun setAdTitleText(text: String?) {
        adTitle?.text = text
    }

    /**
     * Created on the first delayed load, which happens after injection has set dispatchers.
     */
    private val coroutineMainScopeDelegate: Lazy<CoroutineScope> = lazy {
        CoroutineScope(dispatchers.main)
    }

}
