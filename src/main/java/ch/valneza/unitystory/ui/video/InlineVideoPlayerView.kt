/*
 * Shows a video thumbnail with caption, credit or duration, and on tap either plays the video
 * inline or passes it to the article event handler's playVideoById. Inline playback hides the
 * thumbnail, creates one GestureJWPlayerView, registers a VideoViewLifecycleObserver with its
 * handlers, and records open and launch events. An orientation listener is registered with the
 * lifecycle only once the inline player exists; it resets the activity orientation when the player
 * is not fullscreen. PlayerRatioHandler switches the player panel's aspect ratio between ad and
 * content playback and keeps the panel's content description in step with playback.
 */
package ch.valneza.unitystory.ui.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import ch.valneza.unity.domain.misc.utils.TimeUtils
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.VideoAdsPlaceholders
import ch.valneza.unity.sdk.model.domain.VideoElement
import ch.valneza.unity.sdk.model.domain.tda.TDAOpenVideoTrackModel
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidth
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.setOrientation
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitystory.R
import ch.valneza.unitystory.databinding.UnityStoryInlineVideoPlayerBinding
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.misc.extensions.updateLeftPadding
import ch.valneza.unitystory.misc.extensions.updateRightPadding
import ch.valneza.unitystory.ui.video.extensions.getPlayerRatio
import ch.valneza.unitystory.ui.video.extensions.setupAndPlayVideo
import ch.valneza.unitystory.ui.video.handlers.AdHandler
import ch.valneza.unitystory.ui.video.handlers.PlaybackStateHandler
import ch.valneza.unitystory.ui.video.handlers.PlayerHandler
import ch.valneza.unitystory.ui.video.handlers.VideoFullscreenHandler
import ch.valneza.unitystory.ui.video.handlers.VideoTrackingHandler
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.events.AdPlayEvent
import com.longtailvideo.jwplayer.events.CompleteEvent
import com.longtailvideo.jwplayer.events.PauseEvent
import com.longtailvideo.jwplayer.events.PlayEvent
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents
import java.lang.ref.WeakReference

/**
 * The view has no (Context, AttributeSet) constructor, so it can only be created in code and never
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
class InlineVideoPlayerView(
    context: Context,
    val element: MediaElement,
    private val articleElement: DomainArticleElement,
    showAds: Boolean = true,
    private val lifecycleOwner: LifecycleOwner,
    private val categoryName: String?,
    trackingManager: UnityTrackingManager,
    private val unityTamediaManager: UnityTamediaManager,
    private val unityTargetConfig: UnityTargetConfig,
    private val storyId: String?,
    private val videoPortalUseCase: VideoPortalUseCase?,
    private var unityPreferenceUtils: UnityPreferenceUtils? = null,
    private var addDestinationListener: ((() -> Unit) -> Unit)? = null,
    private var adsPlaceholders: VideoAdsPlaceholders? = null,
) : ConstraintLayout(context) {

    companion object {
        private const val VIDEO_PLAYING = "playing"
        private const val VIDEO_STOP = "stop"
    }

    /**
     * Held weakly so this view does not keep the handler alive; once the handler is collected, the
     * non-inline branch of onClick does nothing.
     */
    private var eventHandler: WeakReference<UnityArticleEventsHandler>? = null
    /**
     * Stays null until the first inline playback; the click listener checks for null, so taps are
     * ignored once the player exists.
     */
    internal var jwPlayerView: GestureJWPlayerView? = null
    /**
     * The same instance is updated by setTrackingData and handed to the lifecycle observer, so
     * tracking data set later still reaches the player.
     */
    private val trackingHandler = VideoTrackingHandler(trackingManager, unityTamediaManager, unityTargetConfig)

    /**
     * Acts at most once per enable: when the activity's requested orientation is unspecified and
     * the player is not fullscreen, it calls setOrientation and then disables itself.
     */
    private val orientationListener: OrientationEventListener = object : OrientationEventListener(context) {
        override fun onOrientationChanged(arg0: Int) {
            if (context.getActivity()?.requestedOrientation == SCREEN_ORIENTATION_UNSPECIFIED && jwPlayerView?.fullscreen != true) {
                context.getActivity()?.setOrientation()
                disable()
            }
        }
    }

    /**
     * Added to the lifecycle only in addInlinePlayerView, so the orientation listener is never
     * enabled before the first inline playback.
     */
    private val orientationListenerLifecycle: LifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            orientationListener.enable()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            orientationListener.disable()
        }
    }



    /**
     * Property initializers and init blocks run in declaration order, so this must stay above
     * init, which reads binding through setVideo.
     */
    private var binding = UnityStoryInlineVideoPlayerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        setVideo(element, showAds)
        if(!isDiscoOr12App(unityTargetConfig) && articleElement.parentUnityArticle?.style?.isInfobox == true){
            // Phones get 10dp on each side. Tablets get enough padding to centre a 620dp column,
            // clamped at 0: a 1600px screen at density 2 gives (1600 − 1240) / 2 = 180px, while a
            // 1000px screen gives a negative value and so 0.
            val padding = if (!context.isTablet()) context.convertDpToPixels(10)
            else maxOf(
                0F,
                (context.getScreenWidth() - resources.displayMetrics.density.times(620))
                        / 2
            ).toInt()
            updateLeftPadding(padding)
            updateRightPadding(padding)
        }
    }

    fun setEventHandler(handler: UnityArticleEventsHandler) {
        eventHandler = WeakReference(handler)
    }


    /**
     * Turns show_ads off on the shared element when ads are disabled but never turns it back on.
     * Caption views show only for the isDiscoOr12App targets, and the duration shows only for the
     * others.
     */
    private fun setVideo(element: MediaElement, showAds: Boolean) {
        if (!showAds) {
            element.show_ads = false
        }
        binding.usivpCaptionTitle.isVisible = isDiscoOr12App(unityTargetConfig)
        binding.usivpCaptionData.isVisible = isDiscoOr12App(unityTargetConfig)
        binding.usivpCaption.isVisible = isDiscoOr12App(unityTargetConfig)
        binding.usivpDurationTextView.isVisible = !isDiscoOr12App(unityTargetConfig)
        if (isDiscoOr12App(unityTargetConfig)) {
            binding.usivpCaption.setTextOrHide(articleElement.caption?.text)
        }
        if (isDiscoOr12App(unityTargetConfig)) binding.usivpCaptionTitle.setTextOrHide(articleElement.captionTitle) else binding.usivpCaptionTitle.text = element.title
        binding.usivpCaptionData.setTextOrHide(articleElement.credit)
        // Runs only when preference utils were passed in. Sizes are in pixels because the base
        // dimensions come from getDimensionPixelSize.
        unityPreferenceUtils?.run {
            binding.usivpCaption.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getStoryCalculatedDetailsFontSize(context.resources.getDimensionPixelSize(R.dimen.unity_video_description_text_size)).toFloat(),
            )
            binding.usivpCaptionTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getStoryCalculatedDetailsFontSize(context.resources.getDimensionPixelSize(R.dimen.unity_video_caption_text_size)).toFloat(),
            )
            binding.usivpCaptionData.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getStoryCalculatedDetailsFontSize(context.resources.getDimensionPixelSize(R.dimen.unity_video_caption_data_text_size)).toFloat(),
            )
        }
        binding.usivpDurationTextView.text = TimeUtils.Format.duration(element.duration.toLong())
        binding.usivpThumbnailImageView.loadImageWithPlaceholder(element.thumbnail)
        // The tap only starts playback while no player exists. After that, touches go to the
        // player view added on top.
        setOnClickListener {
            if (jwPlayerView == null) onClick()
        }
    }

    /**
     * Hides the view for null or empty text, but setting text does not make a hidden view visible
     * again.
     */
    private fun TextView.setTextOrHide(text: String?) {
        if (text.isNullOrEmpty()) {
            beGone()
        } else {
            this.text = text
        }
    }

    private fun trackOpenVideo() {
        unityTamediaManager.trackOpenVideoEvent(
            TDAOpenVideoTrackModel(
                element.metadataid,
                element.video_id,
                element.title,
                element.channel_list?.firstOrNull()?.legacyID?.toString(),
            )
        )
    }

    private fun trackLaunchVideo() {
        unityTamediaManager.trackLaunchVideo(element.video_id,  storyId)
    }

    /**
     * Stored on the tracking handler, which reads these values during playback.
     */
    fun setTrackingData(article: UnityArticle?, video: MediaElement?) {
        trackingHandler.article = article
        trackingHandler.mediaElement = video
    }

    /**
     * Destroys the player only if one was created, and stops orientation callbacks.
     */
    fun onDestroy() {
        jwPlayerView?.onDestroy()
        orientationListener.disable()
    }

    /**
     * Returns true only when back was used to leave fullscreen; returns false when there is no
     * player or it is not fullscreen.
     */
    fun onBackPressed(): Boolean =
        jwPlayerView?.let {
            if (it.fullscreen) {
                it.setFullscreen(false, context.isTablet())
                true
            } else false
        } ?: false

    /**
     * Clones the root panel's current constraints, changes only the player panel's ratio, and
     * applies them back, so the other constraints stay as they are.
     */
    private fun updateRatio(isAds: Boolean) {
        ConstraintSet().run {
            clone(binding.usivpPlayerRootPanel)
            setDimensionRatio(R.id.usivpPlayerPanel, element.getPlayerRatio(context.isTablet(), isAds).toString())
            applyTo(binding.usivpPlayerRootPanel)
        }
    }

    private fun onClick() {
        // && binds tighter than ||, so playback is inline when the element is live, or when a
        // portal use case exists and declines the portal link for this metadataid. Otherwise the
        // event handler decides and calls back handleVideo.
        if (element.isNow || videoPortalUseCase != null && !videoPortalUseCase.isUseVideoPortalLinkInStoryDetails(
                element.metadataid
            )
        ) playInlineVideo()
        else eventHandler?.get()?.playVideoById(
            ::handleVideo,
            element.metadataid,
            element.show_ads,
            categoryName
        )
    }

    /**
     * Callback for playVideoById; a false result leaves the thumbnail in place.
     */
    internal fun handleVideo(playInline: Boolean) {
        if (playInline) playInlineVideo()
    }

    private fun playInlineVideo() {
        binding.usivpThumbnailImageView.beGone()
        binding.usivpPlayButton.beGone()
        binding.usivpDurationTextView.beGone()

        // Must run before setupAndPlayVideo, because it creates the jwPlayerView that the
        // following calls use.
        addInlinePlayerView()
        jwPlayerView?.beVisible()
        jwPlayerView?.run {
            setupAndPlayVideo(
                VideoElement(
                    mediaElement = element,
                    storyId = storyId,
                    mainCategoryName = categoryName,
                    adsPlaceholders = adsPlaceholders
                ),
                unityTargetConfig,
                videoPortalUseCase?.videoConfig,
                videoPortalUseCase?.adConfig
            )
        }
        // Both events are sent on every call, including repeated inline plays through handleVideo.
        trackOpenVideo()
        trackLaunchVideo()
    }

    private fun addInlinePlayerView() {
        // Guards against adding a second player and registering the observers twice.
        if (jwPlayerView != null) return
        val usivpPlayerView = GestureJWPlayerView(context)
        jwPlayerView = usivpPlayerView
        usivpPlayerView.apply {
            initGestureHandler()
            // Inserting at index 3 requires the panel to hold at least three children already, or
            // addView throws. The -1 values are MATCH_PARENT for both dimensions.
            binding.usivpPlayerPanel.addView(this, 3, ViewGroup.LayoutParams(-1, -1))
            // Fullscreen support is set up only when an activity is found; the handler is told the
            // video is portrait when it is taller than it is wide.
            context.getActivity()?.let { setFullscreenHandler(VideoFullscreenHandler(it, this, binding.usivpPlayerPanel, element.height > element.width)) }
            lifecycleOwner.lifecycle.run {
                addObserver(
                    VideoViewLifecycleObserver(
                        playerView = usivpPlayerView,
                        listOf(
                            PlaybackStateHandler(),
                            AdHandler(
                                binding.usivapAdButtonsPanel.root,
                                videoPortalUseCase?.videoConfig,
                                null
                            ),
                            trackingHandler,
                            PlayerRatioHandler(),
                        )
                    )
                )
            }
            lifecycleOwner.lifecycle.addObserver(orientationListenerLifecycle)
            // Keeps the orientation listener off while fullscreen and turns it back on on exit, so
            // the two orientation handlers do not compete.
            addOnFullscreenListener { if (it.fullscreen) orientationListener.disable() else orientationListener.enable() }
            // Gives the host a callback that pauses this player, for example when navigation moves
            // away.
            addDestinationListener?.invoke { pause() }
        }
    }

    /**
     * Updates the content description of the player panel based on the playback state,
     * so that screen readers announce whether the video is playing.
     */
    private fun updateContentDescBasedOnPlaybackState(playing: Boolean) {
        binding.usivpPlayerPanel.contentDescription = if (playing) VIDEO_PLAYING else VIDEO_STOP
    }

    /**
     * Declared inner so it can reach updateRatio and the binding. attach registers on the view
     * passed in, and detach unregisters from jwPlayerView; these are the same object here because
     * the observer is built with that view.
     */
    inner class PlayerRatioHandler : PlayerHandler,
        AdvertisingEvents.OnAdPlayListener,
        VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPauseListener,
        VideoPlayerEvents.OnCompleteListener {

        override fun attach(playerView: JWPlayerView?) {
            playerView?.addOnAdPlayListener(this)
            playerView?.addOnPlayListener(this)
            playerView?.addOnPauseListener(this)
            playerView?.addOnCompleteListener(this)
        }

        override fun detach() {
            jwPlayerView?.removeOnAdPlayListener(this)
            jwPlayerView?.removeOnPlayListener(this)
            jwPlayerView?.removeOnPauseListener(this)
            jwPlayerView?.removeOnCompleteListener(this)
        }

        /**
         * Ads get the ad ratio. The ratio returns to the content ratio only when onPlay fires.
         */
        override fun onAdPlay(adPlayEvent: AdPlayEvent) {
            updateRatio(true)
            updateContentDescBasedOnPlaybackState(playing = true)
        }

        override fun onPlay(event: PlayEvent) {
            updateRatio(false)
            updateContentDescBasedOnPlaybackState(playing = true)
        }

        /**
         * Pause and completion update only the description and leave the current ratio in place.
         */
        override fun onPause(event: PauseEvent) {
            updateContentDescBasedOnPlaybackState(playing = false)
        }

        override fun onComplete(event: CompleteEvent) {
            updateContentDescBasedOnPlaybackState(playing = false)
        }
    }
}
