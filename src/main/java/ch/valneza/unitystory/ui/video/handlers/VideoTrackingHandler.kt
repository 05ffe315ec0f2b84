/*
 * Turns a JW Player view's playback and ad events into analytics calls on a tracking manager, and
 * into percentage-watched reports on a second manager. Setting mediaElement builds whole-second
 * milestone positions from the media duration. onTime then reports progress as playback passes
 * each milestone, at most once per media element, while onSeeked marks milestones before the seek
 * point as already done. A second, refined milestone list is built only for the PROMETHEUS tenant
 * group. attach must run before any event arrives, and article, articleContent and trackingData
 * are read at event time, so they should be set before playback.
 */
package ch.valneza.unitystory.ui.video.handlers

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.firebase.VideoTrackingData
import ch.valneza.unity.sdk.model.data.firebase.VideoTrackingVariety
import ch.valneza.unity.sdk.model.domain.tda.TDAVideoPercentageWatchedModel
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.misc.extensions.isVisible

import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.PlayerState
import com.longtailvideo.jwplayer.events.AdCompleteEvent
import com.longtailvideo.jwplayer.events.AdPlayEvent
import com.longtailvideo.jwplayer.events.CompleteEvent
import com.longtailvideo.jwplayer.events.ErrorEvent
import com.longtailvideo.jwplayer.events.FirstFrameEvent
import com.longtailvideo.jwplayer.events.PauseEvent
import com.longtailvideo.jwplayer.events.PlayEvent
import com.longtailvideo.jwplayer.events.ReadyEvent
import com.longtailvideo.jwplayer.events.SeekedEvent
import com.longtailvideo.jwplayer.events.SetupErrorEvent
import com.longtailvideo.jwplayer.events.TimeEvent
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents

import kotlin.properties.Delegates

/**
 * A null trackingManager skips every analytics call, but percentage reports still go to
 * tamediaManager. trackVideoProgress gates progress, seek and completion events,
 * trackVideoPauseResume gates pause and resume events, and isNow2 suppresses the initialized
 * event.
 */
class VideoTrackingHandler(
    private val trackingManager: UnityTrackingManager?,
    private val tamediaManager: UnityTamediaManager,
    private val unityTargetConfig: UnityTargetConfig,
    private val trackVideoProgress: Boolean = true,
    private val trackVideoPauseResume: Boolean = true,
    private val positionPage: String? = null,
    private val isNow2: Boolean = false,
    private val videoTrackingVariety: VideoTrackingVariety = VideoTrackingVariety.STANDARD,
) : PlayerHandler,
    AdvertisingEvents.OnAdPlayListener,
    AdvertisingEvents.OnAdCompleteListener,
    VideoPlayerEvents.OnPlayListener,
    VideoPlayerEvents.OnPauseListener,
    VideoPlayerEvents.OnCompleteListener,
    VideoPlayerEvents.OnTimeListener,
    VideoPlayerEvents.OnFirstFrameListener,
    VideoPlayerEvents.OnSeekedListener,
    VideoPlayerEvents.OnErrorListener,
    VideoPlayerEvents.OnSetupErrorListener,
    VideoPlayerEvents.OnReadyListener {

    var article: UnityArticle? = null
    var articleContent: ArticleContent? = null

    /**
     * Latest duration seen in onTime; when set, onSeeked uses it instead of the media element's
     * own duration.
     */
    private var lastDuration: Double? = null
    /**
     * Non-null means a seek happened since the last milestone fired; the refined copy is cleared
     * on its own so each list reports the seek once.
     */
    private var lastSeekPosition: Double? = null
    private var lastSeekPositionRefined: Double? = null

    private var playerView: JWPlayerView? = null
    var trackingData: TrackingData? = null

    var videoWasPaused: Boolean = false

    /**
     * Order matters: onTime refers to these by hard-coded index 0 to 5, and handleEvent compares
     * against the literal values 0.1, 0.95 and 1.0.
     */
    private val trackIndices = listOf(0.1, 0.25, 0.5, 0.75, 0.95, 1.0)
    /**
     * Parallel to trackIndices once a media element is set and empty before that, which is what
     * onTime checks.
     */
    private val trackedDurationsStatus = mutableListOf<Boolean>()
    private val trackedDurations = mutableListOf<Int>()

    /**
     * Descending fractions; the two refined lists stay empty outside PROMETHEUS, so the refined
     * loop in onTime does nothing there.
     */
    private val trackIndicesRefined = listOf(0.9, 0.8, 0.7, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1)
    private val trackedDurationsRefined = mutableListOf<Int>()
    private val trackedDurationsRefinedStatus = mutableListOf<Boolean>()

    /**
     * Assigning null keeps the old milestones and statuses. For a duration of 30, trackedDurations
     * becomes 3, 7, 15, 22, 28, 30, because toInt truncates 7.5 to 7 and 22.5 to 22. lastDuration
     * is not reset here.
     */
    var mediaElement: MediaElement? by Delegates.observable(null) { _, _, newValue ->
        if (newValue == null) return@observable

        trackedDurations.clear()
        trackedDurationsStatus.clear()
        lastSeekPosition = null
        videoWasPaused = false

        trackIndices.forEach { index ->
            trackedDurations.add((newValue.duration * index).toInt())
            trackedDurationsStatus.add(false)
        }

        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            trackedDurationsRefined.clear()
            trackedDurationsRefinedStatus.clear()
            lastSeekPositionRefined = null

            trackIndicesRefined.forEach { index ->
                trackedDurationsRefined.add((newValue.duration * index).toInt())
                trackedDurationsRefinedStatus.add(false)
            }
        }
    }

    override fun attach(playerView: JWPlayerView?) {
        // The stored view is the one detach later removes these listeners from.
        this.playerView = playerView?.apply {
            addOnAdPlayListener(this@VideoTrackingHandler)
            addOnAdCompleteListener(this@VideoTrackingHandler)
            addOnPlayListener(this@VideoTrackingHandler)
            addOnCompleteListener(this@VideoTrackingHandler)
            addOnTimeListener(this@VideoTrackingHandler)
            addOnSeekedListener(this@VideoTrackingHandler)
            addOnFirstFrameListener(this@VideoTrackingHandler)
            addOnPauseListener(this@VideoTrackingHandler)
            addOnErrorListener(this@VideoTrackingHandler)
            addOnSetupErrorListener(this@VideoTrackingHandler)
            addOnReadyListener(this@VideoTrackingHandler)
        }
    }

    override fun detach() {
        playerView?.apply {
            removeOnAdPlayListener(this@VideoTrackingHandler)
            removeOnAdCompleteListener(this@VideoTrackingHandler)
            removeOnPlayListener(this@VideoTrackingHandler)
            removeOnCompleteListener(this@VideoTrackingHandler)
            removeOnTimeListener(this@VideoTrackingHandler)
            removeOnSeekedListener(this@VideoTrackingHandler)
            removeOnFirstFrameListener(this@VideoTrackingHandler)
            removeOnPauseListener(this@VideoTrackingHandler)
            removeOnErrorListener(this@VideoTrackingHandler)
            removeOnSetupErrorListener(this@VideoTrackingHandler)
            removeOnReadyListener(this@VideoTrackingHandler)
        }
    }

    override fun onAdPlay(ev: AdPlayEvent?) {
        // analytics only: do not send an ad start when resuming from an ad
        if(ev?.oldState != PlayerState.PAUSED) {
            mediaElement?.let { trackingManager?.trackVideoAdStart(it, article, articleContent, VideoTrackingData(videoTrackingVariety)) }
        }
    }

    override fun onAdComplete(ev: AdCompleteEvent?) {
        mediaElement?.let { trackingManager?.trackVideoAdCompleted(it, article, articleContent, VideoTrackingData(videoTrackingVariety)) }
    }

    /**
     * The flag is set before any check, so the next onPlay reports a resume even when this pause
     * went unreported because the view was hidden or the old state wasn't PLAYING.
     */
    override fun onPause(ev: PauseEvent?) {
        videoWasPaused = true

        mediaElement?.let {
            if(playerView?.isVisible == true && ev?.oldState == PlayerState.PLAYING && trackVideoPauseResume) {
                trackingManager?.trackVideoPaused(it, article, articleContent, trackingData, VideoTrackingData(videoTrackingVariety))
            }
        }
    }

    /**
     * Only a play that follows a recorded pause counts as a resume; any other play sends nothing
     * here.
     */
    override fun onPlay(ev: PlayEvent?) {
        if(videoWasPaused) {
            videoWasPaused = false
            mediaElement?.let {
                if(trackVideoPauseResume) {
                    trackingManager?.trackVideoResume(it, article, articleContent, trackingData, VideoTrackingData(videoTrackingVariety))
                }
            }
        }
    }

    override fun onFirstFrame(ev: FirstFrameEvent?) {
        mediaElement?.let { trackingManager?.trackVideoPlaying(it, article, articleContent, trackingData,VideoTrackingData(videoTrackingVariety)) }
    }

    /**
     * Gated by the same flag as progress events; the 1.0 milestone sends no analytics progress
     * event.
     */
    override fun onComplete(ev: CompleteEvent?) {
        if (trackVideoProgress) {
            mediaElement?.let { trackingManager?.trackVideoCompleted(it, article, articleContent, VideoTrackingData(videoTrackingVariety)) }
        }
    }

    override fun onSeeked(ev: SeekedEvent?) {
        lastSeekPosition = ev?.position
        lastSeekPositionRefined = ev?.position

        // Only statuses are set, never cleared, so seeking backward does not re-arm milestones.
        // With a duration of 30, a seek to 16.4 truncates to 16 and marks 3, 7 and 15 as done,
        // leaving 22 pending.
        lastSeekPosition?.let { lastSeek ->

            trackedDurations.forEachIndexed { index, duration ->
                if (duration < lastSeek.toInt()) trackedDurationsStatus[index] = true
            }

            trackedDurationsRefined.forEachIndexed { index, duration ->
                if (duration < lastSeek.toInt()) trackedDurationsRefinedStatus[index] = true
            }

            // A seek is reported only while the view is visible.
            if (playerView?.isVisible == true) {
                if (trackVideoProgress) {
                    mediaElement?.let {
                        // A seek to 15 with lastDuration 60 gives 0.25. A zero duration, or a
                        // ratio outside 0 to 1, sends nothing.
                        val duration = lastDuration ?: it.duration.toDouble()
                        if (duration > 0.0) {
                            val percentWatched = lastSeek / duration
                            if (percentWatched in 0.0..1.0) {
                                val videoTrackingData = VideoTrackingData(videoTrackingVariety)
                                trackingManager?.trackVideoSeek(it, article, articleContent, percentWatched, videoTrackingData)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The status is set first, so a suppressed milestone is still marked done and never retried.
     */
    private fun handleEvent(index: Int) {
        trackedDurationsStatus[index] = true
        mediaElement?.let {
            val percentage = trackIndices[index]

            // The return leaves handleEvent itself, because let is inline, so a suppressed
            // milestone also keeps lastSeekPosition for the next one.
            if((percentage == 0.95 && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) || (percentage == 0.1 && unityTargetConfig.isDiscoOr12App)) {
               // don't track 0.95 event for tenant Prometheus
               // don't track 0.1 event for disco or 12app
               return
            } else if(percentage != 1.0) { // complete event is handled by the onComplete listener
                // The first boolean tells whether a seek came before this milestone; false marks
                // it as coming from the main list rather than the refined one.
                trackingManager?.trackVideoProgress(it, article, articleContent, percentage, lastSeekPosition != null, false, VideoTrackingData(videoTrackingVariety))
            }
            // Runs for every milestone that isn't suppressed, including 1.0, even when
            // trackingManager is null.
            tamediaManager.trackVideoPercentageWatched(
                TDAVideoPercentageWatchedModel(it.video_id,
                    percentage, positionPage))
        }
        // Only the first milestone reached after a seek carries the seek flag.
        if (lastSeekPosition != null) {
            lastSeekPosition = null
        }
    }

    /**
     * Unlike handleEvent, nothing is suppressed, and true is passed to mark the event as refined.
     */
    private fun handleEventRefined(index: Int) {
        trackedDurationsRefinedStatus[index] = true
        mediaElement?.let{ trackingManager?.trackVideoProgress(it, article, articleContent, trackIndicesRefined[index], lastSeekPositionRefined != null, true, VideoTrackingData(videoTrackingVariety)) }
        if (lastSeekPositionRefined != null) lastSeekPositionRefined = null
    }

    override fun onTime(ev: TimeEvent?) {
        // Recorded even when progress tracking is off, so seek percentages can still use it.
        lastDuration = ev?.duration

        if (trackedDurations.isNotEmpty() && trackVideoProgress) {
            ev?.let {
                when {
                    // At most one main milestone fires per time event, checked from 0.95 downward.
                    // If playback passes several at once without a seek, the highest fires now and
                    // lower ones fire on later ticks, one per tick. At 28.7 of 30, index 4 (28)
                    // fires first. The final milestone needs only reaching, not passing, and is
                    // checked last.
                    ev.position > trackedDurations[4] && !trackedDurationsStatus[4] -> handleEvent(4)
                    ev.position > trackedDurations[3] && !trackedDurationsStatus[3] -> handleEvent(3)
                    ev.position > trackedDurations[2] && !trackedDurationsStatus[2] -> handleEvent(2)
                    ev.position > trackedDurations[1] && !trackedDurationsStatus[1] -> handleEvent(1)
                    ev.position > trackedDurations[0] && !trackedDurationsStatus[0] -> handleEvent(0)
                    ev.position >= trackedDurations[5] && !trackedDurationsStatus[5] -> handleEvent(5)
                }

                // Second tracking mechanism with refined tracking values and all tracking events fired
                trackedDurationsRefined.forEachIndexed { index, duration ->
                    if (ev.position > duration && !trackedDurationsRefinedStatus[index]) handleEventRefined(
                        index
                    )
                }
            }
        }
    }

    /**
     * Both error kinds make the same call and are sent even when no media element is set.
     */
    override fun onError(ev: ErrorEvent?) {
        trackingManager?.trackVideoError(mediaElement, article)
    }

    override fun onSetupError(ev: SetupErrorEvent?) {
        trackingManager?.trackVideoError(mediaElement, article)
    }

    /**
     * With isNow2 set, readiness is never reported.
     */
    override fun onReady(ev: ReadyEvent?) {
        if(isNow2) return

        mediaElement?.let { trackingManager?.trackVideoInitialized(it, article, articleContent, VideoTrackingData(videoTrackingVariety)) }
    }
}
