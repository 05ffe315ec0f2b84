/*
 * Embeds a Blue Billywig player ad in a FrameLayout and reports each stage to a UnityAdListener.
 * loadAd checks the enable flags, then initAndPlay looks up the host and ad unit through the view
 * model, builds a fresh player and registers this view's methods as callbacks by name. play
 * inflates the layout once and attaches the player. The player then calls back the public methods,
 * which mostly post UI work that updates adState, visibility and aspect ratio. The
 * adStartedCalled, adFinishedCalled, paused and shouldResume flags are shared across those
 * callbacks and checkViewVisibility.
 */
package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.base.misc.extensions.getComponentActivity
import ch.valneza.unity.ui.feature.ads.data.AdState
import ch.valneza.unity.ui.feature.ads.data.AdType
import ch.valneza.unity.ui.feature.ads.di.inject
import ch.valneza.unity.ui.misc.extensions.isOverlap
import com.bluebillywig.BBComponent
import com.bluebillywig.BBPlayer
import com.bluebillywig.BBPlayerSetup
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class UnityBbwAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Replaced on each initAndPlay and destroyed and nulled by reset; every use is null-safe, so a
     * callback that arrives after reset does nothing.
     */
    private var bbPlayer: BBPlayer? = null

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    var adListener: UnityAdListener? = null
    /**
     * When true, adLoaded does not reveal the view, the close button resets instead of hiding, and
     * adFinished never hides.
     */
    var stayVisible: Boolean = false
    /**
     * Lets pause and resume forward to the player only when the state actually changes.
     */
    private var paused = false
    private var adViewContainer: ViewGroup? = null
    private var adContainer: ViewGroup? = null
    private var adTitle: TextView? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The activity lookup runs at construction and throws if the context has no ComponentActivity;
     * the factory is read only on first use, after inject() in init has set it.
     */
    private val adConfigViewModel: AdConfigViewModel by context.getComponentActivity()!!.viewModels { viewModelFactory }

    var adUnitId: String? = null

    /**
     * Set by loadedAdPlayoutData; its startCollapsed, interactivity_inView and hidePlayerOnEnd
     * strings steer showing, unmuting and hiding.
     */
    private var playout: BBPlayer.Playout? = null

    /**
     * Lets adFinished tell a played ad from one that never started, and allows checkViewVisibility
     * to pause only a started ad.
     */
    private var adStartedCalled = false
    /**
     * Keeps onAdFinished to one call per ad until reset clears it.
     */
    private var adFinishedCalled = false
    /**
     * Set only when checkViewVisibility paused the ad for being off screen, so only those pauses
     * are undone automatically.
     */
    private var shouldResume = false

    // Constant
    companion object {
        // 16:9
        const val DEFAULT_RATIO = 16 / 9f
        const val BBplayout = "androidapp"
        const val BBpublication = "YOUR_BBW_PUBLICATION"

        private fun isBbwEnabled(): Boolean = true
    }

    private var aspectRatio: Float = DEFAULT_RATIO
    private val clipRect = Rect()
    var adState: AdState = AdState.None
    // Minimum visible share of the view in percent
    private var minPercentageViewed = 50
    /**
     * 12 dp converted to pixels, passed to isOverlap when checking the overlapping decor view.
     */
    private var bottomBarOffset: Int

    init {
        inject()

        // Stays hidden until the player reports a loaded or started ad.
        isVisible = false
        bottomBarOffset = context.convertDpToPixels(12)
    }

    /**
     * A null forceStayVisible leaves stayVisible unchanged; if either enable flag is off, the
     * failure path runs without creating a player.
     */
    fun loadAd(dfpAdUnitId: String?, forceStayVisible: Boolean? = null) {
        if (isBbwEnabled() && unityTargetConfig.adsParameters.bbw.isBbwEnabled) {
            forceStayVisible?.let {
                stayVisible = it
            }
            adStartedCalled = false
            initAndPlay(dfpAdUnitId)
        } else {
            bbwAdFailed()
        }
    }

    /**
     * Marks the ad as Loading and pauses right after play starts, so it waits for resume before
     * running.
     */
    fun loadNowAd(id: String) {
        this.adUnitId = id
        Timber.i("[nowPlayer] NowAdHolder load bbw Ad $id and pause")
        adState = AdState.Loading(AdType.BbwAd(id))
        stayVisible = true
        loadAd(this.adUnitId)
        pause()
    }

    private fun initAndPlay(adUnitId: String?) {
        val bbwAdConfig = adConfigViewModel.getBbwAdConfig(adUnitId)

        // An empty host or ad unit, or the unit "NO_AD", counts as a failure; passing this check
        // smart-casts bbwAdConfig to non-null below.
        if (bbwAdConfig?.bbwHost.isNullOrEmpty() || bbwAdConfig?.bbwAdUnit.isNullOrEmpty() || bbwAdConfig?.bbwAdUnit == "NO_AD") {
            bbwAdFailed()
            return
        }

        val bbComponent = BBComponent(BBpublication, bbwAdConfig.bbwHost)
        val setup = BBPlayerSetup()

        setup.apply {
            setPlayout(BBplayout)
            setAdunit(bbwAdConfig.bbwAdUnit)
        }

        // The previous player is destroyed before being replaced so two players never run at once.
        bbPlayer?.destroy()
        bbPlayer = bbComponent.createPlayer(context, setup)
        bbPlayer?.setBackgroundColor(Color.TRANSPARENT)

        // Events are bound to method names as strings, so renaming any of those methods silently
        // breaks its callback; this is why they carry @Suppress("unused").
        bbPlayer?.apply {
            on("resized", this@UnityBbwAdView, "resized")
            on("adloaded", this@UnityBbwAdView, "adLoaded")
            on("adstarted", this@UnityBbwAdView, "adStarted")
            on("adfinished", this@UnityBbwAdView, "adFinished")
            on("error", this@UnityBbwAdView, "onError")
            on("aderror", this@UnityBbwAdView, "onAdError")
            on("adnotfound", this@UnityBbwAdView, "onAdNotFound")
            // Hands the parsed Playout model to loadedAdPlayoutData, while the "loadedplayoutdata"
            // event separately triggers the raw getPlayoutData request.
            onLoadedPlayoutData(this@UnityBbwAdView, "loadedAdPlayoutData")
            on("adCloseButtonClicked", this@UnityBbwAdView, "adCloseButtonClicked")
            on("loadedplayoutdata", this@UnityBbwAdView, "onLoadedPlayoutData")
            setCallbackParent(this@UnityBbwAdView)
        }

        play()
    }

    private fun play() {
        paused = false
        // Later calls only clear the container, removing the old player before the new one is
        // added; the layout is inflated into this view just once.
        adViewContainer?.removeAllViews()
        if (adViewContainer == null) {
            inflate(context, unityTargetConfig.adsParameters.bbw.bbwAdLayoutId, this).apply {
                adViewContainer = findViewById(R.id.adViewContainer)
                adContainer = findViewById(R.id.adContainer)
            }
            adTitle = findViewById(R.id.adTitle)
            // The title is shown only when the inflated layout gives it text.
            adTitle?.beVisibleIf(!TextUtils.isEmpty(adTitle?.text))
        }

        bbPlayer?.let {
            adViewContainer?.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            adViewContainer?.beVisible()
            adContainer?.beVisible()
            it.play()
        }
    }

    fun resume() {
        if (paused) {
            bbPlayer?.play()
        }
        paused = false
    }

    fun pause() {
        if (!paused) {
            bbPlayer?.pause()
        }
        paused = true
    }

    /**
     * Also registers the volumechange listener on every call.
     */
    fun mute(mute: Boolean = true) {
        bbPlayer?.mute(mute)
        bbPlayer?.on("volumechange", this, "volumechange")
    }

    @Suppress("unused")
    fun adCloseButtonClicked() {
        // With stayVisible the player is reset and onHideAd fires while the view stays shown;
        // otherwise hideAdView hides it and sets Failed.
        post {
            if (stayVisible) {
                reset()
                adListener?.onHideAd()
            } else {
                hideAdView()
            }
        }
    }

    @Suppress("unused")
    fun volumechange() {
        post {
            // The player answers by calling getMuted with the result.
            bbPlayer?.call("getMuted", "", "getMuted")
        }
    }

    @Suppress("unused")
    fun getMuted(data: Any?) {
        // Only a string equal to "true", ignoring case, yields true; null or a non-string gives
        // false.
        adListener?.onMute((data as? String).toBoolean())
    }

    fun onLoadedPlayoutData() {
        post {
            bbPlayer?.call("getPlayoutData", "", "getPlayoutData")
        }
    }

    @Suppress("unused")
    fun getPlayoutData(result: Any) {
        // An inviewMargin of "30%" becomes 30; values outside 0 to 100 are ignored, and a missing
        // or unparsable value throws, is caught, and keeps the old minimum.
        if (result is JSONObject) {
            try {
                val inviewMargin = result.optString("inviewMargin")
                val margin = Integer.parseInt(inviewMargin.replace("%", ""))
                Timber.i("BBW inviewMargin=$margin")
                if (margin >= 0 && margin < 101) {
                    minPercentageViewed = margin
                }
            } catch (ignore: Exception) {
            }
        }
    }

    @Suppress("unused")
    fun resized() {
        Timber.d("bbw resized")
        // The final size of the player component in the user interface has changed
        post {
            bbPlayer?.call("getDimensions", "", "getDimensions")
        }
    }

    @Suppress("unused")
    fun getDimensions(data: Any?) {
        // For example 640 by 360 gives a ratio of about 1.778; a zero dimension hides the ad, and
        // missing keys are ignored.
        if (data is JSONObject) {
            try {
                val width = data.getInt("width")
                val height = data.getInt("height")
                if (width != 0 && height != 0) {
                    setAspectRatio(width.toFloat() / height.toFloat())
                } else {
                    hideAdView()
                }
            } catch (ex: JSONException) {
            }
        }
    }

    @Suppress("unused")
    fun adLoaded() {
        adStartedCalled = false
        post {
            Timber.d("bbw adLoaded")
            // Revealed only when stayVisible is off and the playout does not ask to start
            // collapsed.
            if (!stayVisible && "true" != playout?.startCollapsed) {
                isVisible = true
            }
            applyAspectRatio()
            adListener?.onDisplayAd()
        }
    }

    @Suppress("unused")
    fun loadedAdPlayoutData(data: BBPlayer.Playout?) {
        // assign the current playout data model to playout var
        playout = data
    }

    @Suppress("unused")
    fun adStarted() {
        Timber.d("bbw adStarted")
        adStartedCalled = true
        adFinishedCalled = false

        if (!stayVisible) {
            // When the playout's in-view interactivity lists "unmute", the player is unmuted.
            val shouldBeMuted = playout?.interactivity_inView?.contains("unmute")
            if (shouldBeMuted == true) {
                post { bbPlayer?.mute(false) }
            }
        }
        post {
            if (!isVisible) {
                isVisible = true
            }

            adState = AdState.Ready

            adListener?.onAdLoaded()
        }
    }

    @Suppress("unused")
    fun adFinished() {
        // A finish without a start is treated as a failed ad.
        if (!adStartedCalled) {
            bbwAdFailed()
            return
        }
        // Checked both here and inside the post, because several finish events can queue before
        // the first posted block runs.
        if (adFinishedCalled) return
        post {
            if (adFinishedCalled) return@post
            Timber.d("bbw adFinished")
            adFinishedCalled = true
            adListener?.onAdFinished()
        }
        // Hides only when stayVisible is off and either no playout arrived or it asks to hide the
        // player at the end.
        if (!stayVisible && (playout == null || "true" == playout?.hidePlayerOnEnd)) {
            hideAdView()
        }
    }

    @Suppress("unused")
    fun onAdError() {
        bbwAdFailed()
    }

    @Suppress("unused")
    fun onAdNotFound() {
        bbwAdFailed()
    }

    @Suppress("unused")
    fun onError() {
        bbwAdFailed()
    }

    /**
     * hideAdView posts first, so the queued onHideAd runs before onAdFailedToLoad.
     */
    private fun bbwAdFailed() {
        hideAdView()
        post {
            adListener?.onAdFailedToLoad("bbw")
        }
    }

    private fun hideAdView() {
        post {
            reset()
            isVisible = false
            adState = AdState.Failed
            adListener?.onHideAd()
        }
    }

    /**
     * stayVisible and aspectRatio survive a reset; the inflated layout is kept for the next play.
     */
    fun reset() {
        Timber.d("bbw reset")
        paused = false
        adState = AdState.None
        adViewContainer?.removeAllViews()
        bbPlayer?.destroy()
        bbPlayer = null
        shouldResume = false
        adFinishedCalled = false
    }

    private fun setAspectRatio(widthHeightRatio: Float) {
        // An unchanged ratio skips the posted relayout.
        if (aspectRatio == widthHeightRatio) return
        aspectRatio = widthHeightRatio
        post {
            applyAspectRatio()
        }
    }

    fun getCurrentAspectRatio(): Float {
        return aspectRatio
    }

    /**
     * Height is width divided by ratio plus 25 dp; for example width 1080 at 16:9 gives 607 pixels
     * plus 25 dp, and a width of 0 before layout gives just the 25 dp.
     */
    private fun applyAspectRatio() {
        adViewContainer?.let { adViewContainer ->
            val params = adViewContainer.layoutParams
            if (params != null) {
                val width = adViewContainer.width
                val height = (width / aspectRatio).toInt()
                params.height = height + context.convertDpToPixels(25)
                adViewContainer.layoutParams = params
            }
        }
    }

    /**
     * Pauses a started ad once when it falls below the visibility threshold and resumes it only if
     * this method paused it.
     */
    fun checkViewVisibility() {
        if (isViewVisible(this)) {
            if (shouldResume) {
                shouldResume = false
                resume()
                Timber.i("bbw resume")
            }
        } else if (adStartedCalled && !shouldResume) {
            shouldResume = true
            pause()
            Timber.i("bbw pause")
        }
    }

    /**
     * Compares with integers: for a 1000 by 500 view showing 1000 by 300, 300000 × 100 is
     * 30,000,000, which reaches 50 × 500000 = 25,000,000, so the view counts as visible.
     */
    private fun isViewVisible(view: View): Boolean {
        var perc = 0
        var result = view.isShown
        if (result) {
            result = getGlobalVisibleRect(clipRect) // Clipping detection
            if (result) {
                perc = clipRect.height()
                // A View stored as a tag on the decor view is subtracted from the visible height
                // when it has height, is not translated, and isOverlap reports it overlapping.
                context.getActivity()?.window?.decorView
                    ?.getTag(R.id.adViewContainer)
                    ?.let { adViewContainer ->
                        // Subtract a view registered on the decor view that overlaps this ad
                        if (adViewContainer is View &&
                            adViewContainer.height > 0 &&
                            adViewContainer.translationY == 0f &&
                            isOverlap(adViewContainer, 0, bottomBarOffset)
                        ) {
                            perc -= adViewContainer.height
                        }
                    }
                perc *= clipRect.width() // visible area
                val allArea = view.width * view.height // full area
                result = when {
                    // A view with no area is never reported as visible.
                    allArea <= 0 -> false
                    perc * 100 >= minPercentageViewed * allArea -> true
                    else -> false
                }
            }
        }
        return result
    }
}
