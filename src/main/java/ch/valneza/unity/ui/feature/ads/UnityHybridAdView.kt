/*
 * A FrameLayout that asks Google Ad Manager, through one AdLoader, for either a banner or a custom
 * native format ad for a unit. It inflates the caller's layout for whichever ad arrives, styles
 * it, and shows it. loadAd builds and starts the request. The loader then calls
 * onDfpBannerAdLoaded or onNativeAdLoaded, and each of these calls showAd, which records the
 * manual impression. Load, loaded, closed, attached and impression flags live in the injected
 * adViewModel and are shared across these steps. destroy, pause and resume are meant to follow the
 * host's lifecycle, and reset runs before every fresh load.
 */
package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.base.misc.extensions.getComponentActivity
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidthDP
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd
import ch.valneza.unity.ui.feature.ads.di.inject
import ch.valneza.unity.ui.feature.ads.domain.AdTimerViewModel
import ch.valneza.unity.ui.misc.extensions.loadImageWithErrorHolder
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import ch.valneza.unity.ui.misc.extensions.parseColor
import ch.valneza.unity.ui.misc.extensions.setKickWord
import ch.valneza.unity.ui.misc.extensions.setVisibilityAndText
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class UnityHybridAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), UnityBaseAdView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The `!!` runs at construction, so building this view with a context that does not resolve to
     * a component activity throws. The ViewModel itself is created on first access through the
     * injected factory, scoped to that activity.
     */
    private val adSizeModel: AdSizesViewModel by context.getComponentActivity()!!.viewModels { viewModelFactory }

    /**
     * Created here rather than injected. Its elapsedTime values reach the countdown text only
     * while adTimerObserver is registered.
     */
    private var adTimer: AdTimerViewModel = AdTimerViewModel()

    // Dependencies
    @Inject
    lateinit var fbConfig: UnityFBConfigValuesProvider
    @Inject
    lateinit var adViewModel: UnityAdViewModel
    @Inject
    lateinit var adTrackingViewModel: UnityAdTrackingManager

    var viewBinding: UnityAdViewBinding? = null

    private var currentCustomTemplateAd: NativeCustomFormatAd? = null
    private var currentAdManagerAdView: AdManagerAdView? = null

    /**
     * Read by updateAdTitleVisibility to keep the banner title hidden.
     */
    private var hideDfpAdHeader = false
    /**
     * Set only by destroy. Loader callbacks that arrive afterwards check it and destroy the late
     * ad instead of showing it.
     */
    private var isDestroyed = false
    var adListener: UnityHybridAdViewListener? = null

    private var unityTemplateAd: UnityTemplateAd? = null
    internal val viewUuid = UUID.randomUUID().toString()

    /**
     * Registered with observeForever, so nothing removes it automatically; pause and destroy must
     * take it off.
     */
    private val adTimerObserver = Observer<String> { time ->
        viewBinding?.adCountDownNumber?.text = time
    }

    init {
        inject()
        Timber.d("[ads] UnityHybridAdView init ${this.viewUuid}")
    }

    fun loadAd(
        unitId: String?,
        cellType: String? = null,
        getDfpBannerAdLayoutId: (cellType: String?) -> Int,
        getNativeAdLayoutId: (adUnitId: String?, cellType: String?, unityTemplateAd: UnityTemplateAd?) -> Int,
        correlator: String? = null,
        forceHideDfpAdHeader: Boolean = false,
        adLoadingLayoutId: Int = 0
    ) {
        //Prevent duplicate calls while an ad is loading
        if (adViewModel.isAdLoading) return

        // A repeat call with the same correlator does not reload; it only retries the impression,
        // for example after the view becomes attached. Two null correlators also count as a match.
        if (adViewModel.lastAdsCallTime == correlator) {
            //The ad was already loaded for this correlator
            recordManualImpressionIfNeed()
            return
        } else reset()

        // A layout id of 0 means no loading placeholder, so the view stays hidden until an ad
        // arrives. Otherwise the placeholder is inflated and shown during the request.
        val hasLoading = adLoadingLayoutId != 0
        if (!hasLoading) hideAd()
        val customTemplatesMap = getCustomTemplatesMap()
        // Failure is reported before any request starts, so isAdLoading stays false.
        if (unitId.isNullOrBlank() || customTemplatesMap.isEmpty()) {
            adListener?.onAdFailedToLoad("hybrid")
            return
        }

        if (hasLoading) {
            addLoadingView(adLoadingLayoutId)
            beVisible()
        }

        val isTablet = context.isTablet()
        // Small cells on tablets get half the screen width. For example, 800 dp becomes 400 dp
        // before sizes are filtered.
        val screenWidth = context.getScreenWidthDP().run {
            if (cellType == "small" && isTablet) this / 2 else this
        }

        // Units whose id contains "inside-sticky" never show the banner title, even when
        // forceHideDfpAdHeader is false.
        hideDfpAdHeader = unitId.contains("inside-sticky") || forceHideDfpAdHeader

        // Must run before getFullAdUnitId, which reads the parameters set here.
        adViewModel.setAdParameters(unitId)
        val fullAdUnitId = adViewModel.getFullAdUnitId()

        val recyclerAdSizes: List<AdSize> =
            adSizeModel.getValidAdSizes(
                fullAdUnitId,
                screenWidth,
                isTablet,
                !context.isLandscapeOrientation(),
                cellType
            )

        // Request custom ad template.
        val adLoaderBuilder: AdLoader.Builder =
            AdLoader.Builder(context, adViewModel.getFullAdUnitId())

        // With no valid sizes, no banner is requested and only custom formats can fill the slot.
        if (recyclerAdSizes.isNotEmpty()) {
            adLoaderBuilder.forAdManagerAdView(
                { adManagerAdView ->
                    Timber.d("[ads] UnityHybridAdView ${this.viewUuid} ${this.isDestroyed} DFP Ad loaded: $unitId for HybridAd request")
                    onDfpBannerAdLoaded(
                        adManagerAdView = adManagerAdView,
                        cellType = cellType,
                        getBannerAdLayoutId = getDfpBannerAdLayoutId,
                        hasLoading
                    )
                },
                *recyclerAdSizes.toTypedArray()
            )
        }

        // Templates whose id is null or empty are skipped. The map key, "crass" or "tagesdeal", is
        // passed on as defNativeType and decides the styling in updateNativeUi.
        for (template in customTemplatesMap) {
            val templateId = template.value
            if (!templateId.isNullOrEmpty()) {
                adLoaderBuilder.forCustomFormatAd(
                    templateId,
                    {
                        Timber.d("[ads] UnityHybridAdView ${this.viewUuid} ${this.isDestroyed} Native Ad loaded: $unitId for HybridAd $templateId ${template.key}")
                        onNativeAdLoaded(
                            unitId,
                            it,
                            cellType,
                            getNativeAdLayoutId,
                            hasLoading,
                            template.key
                        )
                    },
                    { _, _ ->
                        onAdOpened()
                    }
                )
            }
        }

        // Only the failure path clears isAdLoading here. Success goes through the loaded callbacks
        // instead.
        val adLoader = adLoaderBuilder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Timber.d("[ads] failed HybridAd request for : $unitId, error : $loadAdError  ${this@UnityHybridAdView.viewUuid}")
                this@UnityHybridAdView.adViewModel.isAdLoading = false
                adListener?.onAdFailedToLoad("hybrid")
                hideAd()
            }

            override fun onAdOpened() {
                Timber.d("[ads] onAdOpened for : $unitId for HybridAd request  ${this@UnityHybridAdView.viewUuid}")
                adViewModel.isAdWasExpanded = true
                adListener?.onAdOpened()
            }
        }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()

        // These flags are set right before the request. The stored correlator turns later calls
        // with the same value into impression retries. Clearing isImpressionsRecorded lets the new
        // ad count once.
        adViewModel.lastAdsCallTime = correlator
        adViewModel.isAdLoading = true
        adViewModel.isImpressionsRecorded = false
        Timber.d("[ads] UnityHybridAdView loading ${this@UnityHybridAdView.viewUuid} $unitId")
        adLoader.loadAd(adViewModel.getAdRequest(correlator = correlator))
    }

    fun setAdViewAttachedState(value: Boolean) {
        adViewModel.isAttached = value
    }

    /**
     * Values may be null when the remote config has no native ad section. Such entries stay in the
     * map but are skipped by the loop in loadAd.
     */
    private fun getCustomTemplatesMap() = mapOf(
        "crass" to fbConfig.getAdConfig()?.nativeAd?.templateId,
        "tagesdeal" to fbConfig.getAdConfig()?.nativeAd?.templateIDCustomRendered
    )

    //<editor-fold desc="Banner">
    private fun onDfpBannerAdLoaded(
        adManagerAdView: AdManagerAdView?,
        cellType: String? = null,
        getBannerAdLayoutId: (cellType: String?) -> Int,
        allowPlaceholder: Boolean
    ) {
        // allowPlaceholder is true when loadAd showed a loading layout. Removing it and hiding the
        // view matters because showAd returns early if the view is already visible, which would
        // skip onDisplayAd and the impression.
        if (allowPlaceholder) {
            removeAllChildViews()
            beGone()
        }
        if (isDestroyed) {
            adManagerAdView?.destroy()
            return
        }
        // A previous banner is destroyed before being replaced, so only one is held.
        currentAdManagerAdView?.destroy()
        currentAdManagerAdView = adManagerAdView

        adViewModel.setAdLoaded()

        // The ad is marked loaded even when the view is null, but nothing is then shown.
        adManagerAdView ?: return

        // With manual impressions, the banner counts only when recordManualImpressionIfNeed calls
        // recordManualImpression.
        adManagerAdView.setManualImpressionsEnabled(true)
        // The weak reference keeps the event listener from holding this view reachable.
        adManagerAdView.appEventListener = DfpAppEventListener(WeakReference(this))
        // The banner layout must provide adViewContainer, which receives the ad at full width.
        addAdView(getBannerAdLayoutId(cellType))
        viewBinding?.adViewContainer?.also {
            it.addView(
                adManagerAdView,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            it.requestLayout()
        }

        adListener?.onAdLoaded()
        showAd()
    }
    //</editor-fold>

    //<editor-fold desc="Native Custom format">
    private fun onNativeAdLoaded(
        adUnitId: String?,
        nativeCustomTemplateAd: NativeCustomFormatAd,
        cellType: String? = null,
        getNativeAdLayoutId: (adUnitId: String?, cellType: String?, unityTemplateAd: UnityTemplateAd?) -> Int,
        allowPlaceholder: Boolean,
        defNativeType: String
    ) {
        if (allowPlaceholder) {
            removeAllChildViews()
            beGone()
        }
        if (isDestroyed) {
            nativeCustomTemplateAd.destroy()
            return
        }
        currentCustomTemplateAd?.destroy()
        currentCustomTemplateAd = nativeCustomTemplateAd
        // The raw format ad is mapped to UnityTemplateAd first, so the layout callback can choose
        // its layout from the ad's content.
        unityTemplateAd = adViewModel.getNativeAd(nativeCustomTemplateAd, defNativeType)
        addAdView(getNativeAdLayoutId(adUnitId, cellType, unityTemplateAd))
        adViewModel.setAdLoaded()
        // Depends on viewBinding having just been set by addAdView.
        updateNativeUi(defNativeType)

        adListener?.onAdLoaded(unityTemplateAd, this)
        showAd()
        // Any exception from open measurement is swallowed by runCatching and does not affect the
        // shown ad.
        registerOpenMeasurement()
    }
    //</editor-fold>

    private fun registerOpenMeasurement() {
        runCatching {
            currentCustomTemplateAd?.displayOpenMeasurement?.apply {
                setView(this@UnityHybridAdView)
                start()
            }
        }
    }

    private fun updateNativeUi(defNativeType: String) {
        viewBinding?.apply {
            adTitle?.text = unityTemplateAd?.title?.fromHtml()
            adSubTitle?.setVisibilityAndText(unityTemplateAd?.headerText)
            adKickword?.setKickWord(
                unityTemplateAd?.kickwordText, ensureColor(unityTemplateAd?.kickwordColor)
            )
            adImage?.loadImageWithPlaceholder(unityTemplateAd?.imageUrl)
            // Only the "tagesdeal" template gets a logo, a hidden subtitle and the colored info,
            // offer, price and percentage panels.
            if (defNativeType == "tagesdeal") {
                adLogo?.loadImageWithErrorHolder(unityTemplateAd?.logoUrl)
                adSubTitle?.beGone()
                setupAdInfoPanel()
                setupOfferButton()
                setupPricePanel()
                setupPercentagePanel()
            }
        }
        // A tap anywhere on the view is reported to the ad as a click on the "Container" asset.
        // removeAllChildViews clears this listener.
        setOnClickListener { currentCustomTemplateAd?.performClick("Container") }
    }

    //<editor-fold desc="Template panels setup">
    private fun setupPercentagePanel() {
        viewBinding?.apply {
            // The percentage badge reuses adKickword. This overrides the kickword text and colors
            // set earlier in updateNativeUi.
            adKickword?.setTextColor(
                parseColor(ensureColor(unityTemplateAd?.percentagetextcolor), Color.WHITE)
            )
            adKickword?.setBackgroundColor(
                parseColor(
                    ensureColor(unityTemplateAd?.percentagebackgroundcolor),
                    context.getColorCompat(R.color.unityBadgeColor)
                )
            )
            adKickword.setVisibilityAndText(unityTemplateAd?.percentage)
        }
    }

    private fun setupPricePanel() {
        viewBinding?. apply {
            // Price text defaults to white and the panel background to the primary color. The same
            // offerbackgroundcolor also tints the offer button.
            val color = parseColor(ensureColor(unityTemplateAd?.pricecolor), Color.WHITE)
            val bgColor = parseColor(
                ensureColor(unityTemplateAd?.offerbackgroundcolor),
                context.getColorCompat(R.color.unityColorPrimary)
            )
            adPrice1?.setTextColor(color)
            adPrice2?.setTextColor(color)
            adPrice3?.setTextColor(color)
            adPricePanel?.setBackgroundColor(bgColor)
            adPrice1?.setVisibilityAndText(unityTemplateAd?.price1)
            adPrice2?.setVisibilityAndText(unityTemplateAd?.price2)
            adPrice3?.setVisibilityAndText(unityTemplateAd?.price3)
        }
    }

    private fun setupAdInfoPanel() {
        viewBinding?.apply {
            // Any value other than "false" in any case, including null, counts as transparent. For
            // example, "FALSE" gives alpha 1, while null gives 0.3.
            val isTransparent = unityTemplateAd?.transparentlogo?.lowercase(Locale.getDefault()) != "false"
            if (isTransparent) adInfoPanel?.alpha = 0.3f else adInfoPanel?.alpha = 1f

            // A transparent panel lets the image run to the parent's bottom under the overlay. An
            // opaque one ends the image above adInfoPanelParent. This applies only when the image
            // sits in a ConstraintLayout.
            val parent = adImage?.parent
            val constraintLayout = parent as? ConstraintLayout
            if (constraintLayout != null) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)
                constraintSet.clear(
                    R.id.adImage,
                    ConstraintSet.BOTTOM
                )
                if (isTransparent) {
                    constraintSet.connect(
                        R.id.adImage,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                } else {
                    constraintSet.connect(
                        R.id.adImage,
                        ConstraintSet.BOTTOM,
                        R.id.adInfoPanelParent,
                        ConstraintSet.TOP
                    )
                }
                constraintSet.applyTo(constraintLayout)
            }
            adInfoPanel?.setBackgroundColor(
                parseColor(
                    ensureColor(unityTemplateAd?.overlaybackground),
                    context.getColorCompat(R.color.unityLightBlack)
                )
            )
            // One title color is shared by the title, subtitle, countdown texts and the delimiter
            // line.
            val adTextColor = parseColor(ensureColor(unityTemplateAd?.titlecolor), Color.WHITE)
            adTitle?.setTextColor(adTextColor)
            adSubTitle?.setTextColor(adTextColor)
            adCountDownText?.setTextColor(adTextColor)
            adCountDownNumber?.setTextColor(adTextColor)
            adDelimiter?.setBackgroundColor(adTextColor)
        }
    }

    private fun setupOfferButton() {
        viewBinding?.apply {
            adMoreInfoButton?.backgroundTintList = ColorStateList.valueOf(
                parseColor(
                    ensureColor(unityTemplateAd?.offerbackgroundcolor),
                    context.getColorCompat(R.color.unityColorPrimary)
                )
            )
            val buttonTextColor = parseColor(ensureColor(unityTemplateAd?.offertextcolor), Color.WHITE)
            adMoreInfoButton?.setTextColor(buttonTextColor)
            adMoreInfoButton?.iconTint = ColorStateList.valueOf(buttonTextColor)
            adMoreInfoButton?.strokeColor = ColorStateList.valueOf(buttonTextColor)
            adMoreInfoButton?.setOnClickListener {
                currentCustomTemplateAd?.performClick("Container")
            }
            // Re-adding the same observer with observeForever is ignored by LiveData, so repeated
            // setup does not duplicate countdown updates.
            adTimer.setDate(unityTemplateAd?.startdate, unityTemplateAd?.enddate)
            adTimer.elapsedTime.observeForever(adTimerObserver)
        }
    }

    /**
     * Prefixes "#" when missing. For example, "ff0000" becomes "#ff0000", "#fff" stays as is, and
     * "" and null are returned unchanged.
     */
    private fun ensureColor(color: String?) =
        if (color?.startsWith('#') == false && color.isNotEmpty()) {
            "#$color"
        } else {
            color
        }

    //</editor-fold>

    private fun addAdView(nativeAdLayoutId: Int) {
        // Because this view is passed as root, the inflated layout is attached and the returned
        // view is this FrameLayout. The binding therefore looks up children across everything
        // inflated into it.
        val view = View.inflate(context, nativeAdLayoutId, this)
        viewBinding = UnityAdViewBinding.bind(view)
    }

    private fun addLoadingView(layoutId: Int) {
        View.inflate(context, layoutId, this)
    }

    private fun showAd() {
        // A closed or unloaded ad is hidden instead, so closeAd keeps later loads from appearing.
        if (!adViewModel.isAdLoaded || adViewModel.isAdClosed) {
            hideAd()
            return
        }

        // The visibility check makes onDisplayAd and the impression attempt run once per
        // hidden-to-visible change.
        if (isVisible) return
        beVisible()
        // A null unityTemplateAd means the banner path filled the view, so its container and the
        // title rule are applied.
        if (unityTemplateAd == null) {  // DFP ad
            viewBinding?.adViewContainer?.also { adViewContainer ->
                adViewContainer.beVisible()
            }
            updateAdTitleVisibility()
        }
        adListener?.onDisplayAd()
        recordManualImpressionIfNeed()
    }



    /**
     * onHideAd fires even when the view was already gone.
     */
    fun hideAd() {
        if (isVisible) beGone()
        adListener?.onHideAd()
    }

    fun recordManualImpressionIfNeed() {
        // An impression needs an attached view, a loaded ad and none recorded yet. If showAd ran
        // while the view was detached, a later loadAd with the same correlator retries it.
        if (adViewModel.isImpressionsRecorded || !adViewModel.isAttached || !adViewModel.isAdLoaded) return
        currentCustomTemplateAd?.also {
            adViewModel.isImpressionsRecorded = true
            it.recordImpression()
            // The third-party pixel is tracked only for native ads, not for banners.
            adTrackingViewModel.trackImpression(unityTemplateAd?.thirdpartypixel)
        }
        currentAdManagerAdView?.also {
            adViewModel.isImpressionsRecorded = true
            it.recordManualImpression()
        }
    }

    /**
     * Called when a custom format asset is clicked. The expanded flag it sets is cleared again by
     * resume.
     */
    private fun onAdOpened() {
        openUrl(unityTemplateAd?.clickThroughUrl, false, true)
        adViewModel.isAdWasExpanded = true
    }

    private fun removeAllChildViews() {
        if (childCount > 0) removeAllViews()
        setOnClickListener(null)
    }

    /**
     * Both ads are destroyed and the children removed before the view model state is cleared, so
     * no old ad survives into the next load. The timer observer stays registered.
     */
    fun reset() {
        currentAdManagerAdView?.destroy()
        currentAdManagerAdView = null
        removeAllChildViews()
        unityTemplateAd = null
        currentCustomTemplateAd?.destroy()
        currentCustomTemplateAd = null
        adViewModel.reset()
        adTimer.cancelTimer()
    }

    /**
     * isDestroyed is set first so loader callbacks that arrive later discard their ads.
     */
    override fun destroy() {
        isDestroyed = true
        Timber.d("[ads] UnityHybridAdView destroy ${this.viewUuid}")
        reset()
        adTimer.elapsedTime.removeObserver(adTimerObserver)
        adListener = null
        (parent as ViewGroup).removeView(this)
    }

    /**
     * Clears the expanded flag that a click set, restarts the countdown and re-attaches its
     * observer.
     */
    override fun resume() {
        currentAdManagerAdView?.resume()
        adViewModel.isAdWasExpanded = false
        adTimer.setTimer()
        adTimer.elapsedTime.observeForever(adTimerObserver)
    }

    /**
     * Stops the countdown and detaches the observer so no updates reach a paused view.
     */
    override fun pause() {
        currentAdManagerAdView?.pause()
        adTimer.cancelTimer()
        adTimer.elapsedTime.removeObserver(adTimerObserver)
    }

    // region [UnityBaseAdView interface]
    override fun setHref(url: String?) {
        openUrl(url, false, true)
    }

    override fun setAdTitleText(text: String?) {
        viewBinding?.adTitle?.setText(text)
    }

    override fun closeAd() {
        adViewModel.isAdClosed = true
        hideAd()
    }

    /**
     * The title shows only when headers are not suppressed, it has text and the banner container
     * is visible.
     */
    override fun updateAdTitleVisibility() {
        viewBinding?.adTitle?.apply {
            val adVisible = !hideDfpAdHeader && !TextUtils.isEmpty(viewBinding?.adTitle?.text)
                    && viewBinding?.adViewContainer?.visibility == View.VISIBLE
            beVisibleIf(adVisible)
        }
    }
    // endregion

}
