/*
 * Asks the Melsadex SDK for an in-read ad and shows or hides itself by the result, reporting each
 * outcome to adListener. loadAd checks the config flag, maps the ad unit id to a placement id
 * through the activity-scoped view model, inflates the configured layout on the first load, then
 * builds placement and request settings and hands the request to melsadexListener. A received ad
 * is added to adViewContainer and the containers are made visible. Failures, errors, closes and
 * thrown exceptions all go through hideAdView, which resets the container and sets this view to
 * GONE.
 */
package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.getComponentActivity
import ch.valneza.unity.ui.feature.ads.di.inject
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import timber.log.Timber
import tv.melsadex.sdk.AdOpportunityTrackerView
import tv.melsadex.sdk.AdPlacementSettings
import tv.melsadex.sdk.AdRatio
import tv.melsadex.sdk.AdRequestSettings
import tv.melsadex.sdk.InReadAdListener
import tv.melsadex.sdk.InReadAdPlacement
import tv.melsadex.sdk.MelsadexSDK
import tv.melsadex.sdk.renderer.InReadAdView
import javax.inject.Inject

/**
 * A view that provides the integration of a Melsadex ad view with useful functions involved in
 * fetching and rendering ads.
 *
 * The layout inflated for the ad is taken from unityTargetConfig.adsParameters.melsadex.melsadexAdLayoutId.
 *
 * The containers used to hold & place the ads are:
 * - adContainer - controls showing / hiding the whole ad view (with optional title)
 * - adTitle (TextView) - optional ad title (hidden automatically when empty)
 * - adViewContainer - is used here to place the Melsadex ad view inside it
 */
class UnityMelsadexAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Holds the received ad view so reset can clean it and drop the reference.
     */
    private var melsadexAdView: InReadAdView? = null
    private var adViewContainer: ViewGroup? = null
    private var adContainer: ViewGroup? = null
    private var adTitle: TextView? = null

    /**
     * Must be assigned before loadAd, since the failure paths read it at once and an unassigned
     * lateinit read throws.
     */
    lateinit var adListener: UnityAdListener

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var preferenceUtils: UnityPreferenceUtils

    @Inject
    lateinit var unityFBConfigValuesProvider: UnityFBConfigValuesProvider

    /**
     * The viewModels delegate is lazy, so the factory is read only on first use, after inject()
     * has run. The `!!` throws if the context has no ComponentActivity.
     */
    private val adConfigViewModel: AdConfigViewModel by context.getComponentActivity()!!.viewModels { viewModelFactory }

    init {
        // Fills the @Inject fields, which loadAd and the view model delegate depend on.
        inject()
    }

    fun loadAd(dfpAdUnitId: String?, shareUrl: String?) {
        // When Melsadex is disabled, failure is reported at once and nothing is inflated.
        if (!unityTargetConfig.adsParameters.melsadex.isMelsadexEnabled) {
            melsadexAdFailed()
        } else {
            initAdViewAndPlay(dfpAdUnitId, shareUrl)
        }
    }

    private fun initAdViewAndPlay(dfpAdUnitId: String?, shareUrl: String?) {

        val melsadexPlacementId = adConfigViewModel.getMelsadexPlacementId(dfpAdUnitId)

        // A null or empty id means no placement is mapped to this ad unit.
        if (melsadexPlacementId.isNullOrEmpty()) {
            // no Melsadex placement id is mapped to this ad unit id
            melsadexAdFailed()
        } else {
            try {
                // Remove any existing Melsadex ad view
                adViewContainer?.removeAllViews()

                // Inflation happens only on the first load; later loads reuse the same containers.
                if (adViewContainer == null) {
                    // With this view as root, the layout is attached here and the root is
                    // returned, so the lookups below search inside this view.
                    val adPackageView = View.inflate(
                        context,
                        unityTargetConfig .adsParameters.melsadex.melsadexAdLayoutId,
                        this
                    )

                    adViewContainer = adPackageView.findViewById(R.id.adViewContainer)
                    adContainer = adPackageView.findViewById(R.id.adContainer)
                    // Visibility comes from the title text in the layout at inflation, so a layout
                    // with empty text leaves the title GONE.
                    adTitle = findViewById<TextView>(R.id.adTitle)?.apply {
                        // hide the label if it is empty
                        beVisibleIf(!TextUtils.isEmpty(text))
                    }
                }

                // create placement and AdRequestSettings instances
                val placementBuilder: AdPlacementSettings.Builder = AdPlacementSettings.Builder()
                // Test ads are switched on from a stored preference, not from remote config.
                if (preferenceUtils.isUseMelsadexTestAds) {
                    // enable Melsadex debug mode for test ads
                    placementBuilder.enableDebug()
                }


                //Create the InRead placement
                val placement: InReadAdPlacement = MelsadexSDK.createInReadPlacement(
                    context,
                    melsadexPlacementId.toInt(),
                    placementBuilder.build()
                )

                // A null shareUrl is sent as an empty page slot URL.
                val requestBuilder = AdRequestSettings.Builder().pageSlotUrl(shareUrl ?: "")
                addCustomParametersToAdsRequest(requestBuilder)

                placement.requestAd(requestBuilder.build(), melsadexListener)
            } catch (error: Throwable) {
                melsadexAdFailed()
            }
        }
    }

    private fun addCustomParametersToAdsRequest(builder: AdRequestSettings.Builder) {
        // Each remote-config entry becomes a request extra; if the config, params or map is null,
        // no extras are added.
        unityFBConfigValuesProvider.getAdConfig()?.adRequestParams?.melsadexParamsMap?.forEach {
            builder.addExtra(it.key, it.value)
        }
    }

    private fun melsadexAdFailed() {
        hideAdView()
        adListener.onAdFailedToLoad("melsadex")
    }

    /**
     * Resets first, then hides, then notifies, so the listener sees an already emptied and hidden
     * view.
     */
    private fun hideAdView() {
        reset()
        visibility = View.GONE
        adListener.onHideAd()
    }

    fun reset() {
        adViewContainer?.removeAllViews()
        melsadexAdView?.clean()
        melsadexAdView = null
    }


    private val melsadexListener = object : InReadAdListener {
        override fun onAdReceived(inReadAdView: InReadAdView, adRatio: AdRatio) {
            melsadexAdView = inReadAdView
            // The ad fills the container's width and wraps its own height.
            adViewContainer?.addView(inReadAdView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
            adViewContainer?.beVisible()
            adContainer?.beVisible()
            visibility = VISIBLE

            // Loaded is reported before displayed.
            adListener.onAdLoaded()
            adListener.onDisplayAd()
        }
        override fun onAdRatioUpdate(adRatio: AdRatio) {
            Timber.d("[melsadex] onAdRatioUpdate $adRatio")
        }
        override fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView) {
            // The tracker view shares the ad's container, so reset removes it too.
            adViewContainer?.addView(trackerView)
        }
        override fun onAdImpression() {}
        override fun onAdClicked() {}
        override fun onAdClosed() {
            Timber.d("[melsadex] onAdClosed")
            // post defers hiding to the UI message queue, so it runs after the SDK callback
            // returns.
            post {
                hideAdView()
            }
        }
        override fun onFailToReceiveAd(failReason: String) {
            melsadexAdFailed()
        }
        override fun onAdError(code: Int, description: String) {
            melsadexAdFailed()
        }
    }

}
