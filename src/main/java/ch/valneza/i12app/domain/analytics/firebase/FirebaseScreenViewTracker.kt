/*
 * Builds "screen_view" statistics events for the screens of one activity and sends them through
 * FirebaseTrackerController, mostly only when the Navigator reports the matching fragment as
 * visible. Each track method starts from getBasicScreenViewEvent, which also records the screen
 * name on the controller, then adds screen-specific parameters. The class remembers the last
 * tracked front screen, feed and story details event, so that when back navigation reports a
 * fragment tag, handleBackNavigationEvent can send the matching screen view again. Slideshow views
 * arrive through a local tracking listener registered on UnityTrackingManagerDelegate at
 * construction.
 */
package ch.valneza.i12app.domain.analytics.firebase

import ch.valneza.i12app.entities.Edition
import ch.valneza.i12app.entities.Feed
import ch.valneza.i12app.ui.activities.Navigator
import ch.valneza.i12app.ui.activities.navigation.NavigatorListener
import ch.valneza.i12app.utils.TwelveTimeUtils
import ch.valneza.i12app.utils.analytics.FirebaseTrackingUtils
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import com.melrefen.analytics.StatisticsEvent
import javax.inject.Inject

@ActivityScope
class FirebaseScreenViewTracker @Inject constructor(
    private val tracker: FirebaseTrackerController,
    val navigator: Navigator,
    private val unityTrackingManagerDelegate: UnityTrackingManagerDelegate,
    private val firebaseTrackingUtils: FirebaseTrackingUtils
) {

    /**
     * Holds "frontpage" or "bookmarks" for the main fragment's last tracked view, or null after
     * menuOpened, in which case returning to the main fragment sends nothing.
     */
    private var lastTrackedFrontScreen: String? = null

    /**
     * Feed of the last front page view, reused so a repeated front page view carries the same
     * publication date.
     */
    private var lastFrontScreenViewFeed: Feed? = null

    /**
     * The complete event of the last story details view, resent unchanged after back navigation to
     * the details fragment.
     */
    private var lastTrackedStoryDetailsEvent: StatisticsEvent? = null

    /**
     * Hands fullscreen slideshow callbacks from the delegate on to trackSlideshowScreenView.
     */
    private val localTrackingListener: UnityTrackingManager = object : UnityTrackingManager {
        override fun trackFullscreenSlideshowCustomView(gallery: UnityArticle) {
            trackSlideshowScreenView(gallery)
        }
    }

    /**
     * A null fragment tag from back navigation is ignored by the safe call below.
     */
    init {
        navigator.addNavigatorListener(object : NavigatorListener {
            override fun backNavigationScreenChanged(fragmentTag: String?) {
                fragmentTag?.apply {
                    handleBackNavigationEvent(this)
                }
            }
        })

        unityTrackingManagerDelegate.addLocalTrackingListener(localTrackingListener)
    }

    /**
     * Maps a fragment tag to its tracker, and tags not listed here send nothing. For the main
     * fragment the remembered front screen picks the event: after trackBookmarksScreen, a back
     * navigation to "main_fragment_tag" resends bookmarks.
     */
    private fun handleBackNavigationEvent(fragmentTag: String) {
        when (fragmentTag) {
            "main_fragment_tag" -> {
                if (lastTrackedFrontScreen == "bookmarks") {
                    trackBookmarksScreen()
                } else if (lastTrackedFrontScreen == "frontpage") {
                    trackFrontScreen(feed = lastFrontScreenViewFeed)
                }
            }
            "abonnement_fragment" -> {
                trackAboScreen()
            }
            "details_fragment_tag" -> {
                trackLastStoryDetailsEventIfNeeded()
            }
            "ACCOUNT_INFO_FRAGMENT" -> {
                trackAccountStatusScreen()
            }
            "login_fragment" -> {
                trackLoginScreen()
            }
        }
    }

    /**
     * Sends nothing if no details view has been tracked yet or the details fragment is no longer
     * visible.
     */
    private fun trackLastStoryDetailsEventIfNeeded() {
        if (navigator.isFragmentVisible("details_fragment_tag")) {
            lastTrackedStoryDetailsEvent?.run { tracker.sendEvent(this) }
        }
    }

    fun trackLoginScreen() {
        if (navigator.isFragmentVisible("login_fragment")) {
            getBasicScreenViewEvent("login").run {
                tracker.sendEvent(this)
            }
        }
    }

    fun trackAboScreen() {
        if (navigator.isFragmentVisible("abonnement_fragment")) {
            getBasicScreenViewEvent("abonnement").run {
                tracker.sendEvent(this)
            }
        }
    }

    fun trackAccountStatusScreen() {
        if (navigator.isFragmentVisible("ACCOUNT_INFO_FRAGMENT")) {
            getBasicScreenViewEvent("account status").run {
                tracker.sendEvent(this)
            }
        }
    }

    /**
     * forceTrack skips the visibility check. The date prefers updated over published, and if the
     * feed is null or has neither date, the parameter is left out.
     */
    fun trackFrontScreen(forceTrack: Boolean = false, feed: Feed?) {
        if (forceTrack || navigator.isFragmentVisible("main_fragment_tag")) {
            getBasicScreenViewEvent("frontpage").run {
                feed?.let {
                    (it.updated ?: it.published)?.let { date ->
                        this.putString("article_publication_date", TwelveTimeUtils.formatPubDateToTrackFormat(date))
                    }
                }
                tracker.sendEvent(this)
                // Stored only after a view is actually sent, so a hidden main fragment leaves the
                // previous feed and front screen in place.
                lastFrontScreenViewFeed = feed
                lastTrackedFrontScreen = "frontpage" // Register that front screen was opened last
            }
        }
    }

    fun trackBookmarksScreen() {
        if (navigator.isFragmentVisible("main_fragment_tag")) {
            getBasicScreenViewEvent("bookmarks").run {
                tracker.sendEvent(this)
                lastTrackedFrontScreen = "bookmarks" // Register that bookmarks screen was opened last
            }
        }
    }

    fun trackFaq() {
        if (navigator.isFragmentVisible("web_view_fragment_tag")) {
            getBasicScreenViewEvent("faq").run {
                tracker.sendEvent(this)
            }
        }
    }

    fun trackAbout() {
        if (navigator.isFragmentVisible("web_view_fragment_tag")) {
            getBasicScreenViewEvent("about").run {
                tracker.sendEvent(this)
            }
        }
    }

    fun trackLegal() {
        if (navigator.isFragmentVisible("web_view_fragment_tag")) {
            getBasicScreenViewEvent("legal").run {
                tracker.sendEvent(this)
            }
        }
    }

    /**
     * Settings and onboarding are sent without any visibility check.
     */
    fun trackSettings() {
        getBasicScreenViewEvent("settings").run { tracker.sendEvent(this) }
    }

    fun trackTutorial() {
        getBasicScreenViewEvent("onboarding").run { tracker.sendEvent(this) }
    }

    /**
     * The event is kept after sending so back navigation can resend it without rebuilding it from
     * the article.
     */
    fun trackStoryDetails(article: UnityArticle, articleLength: Int, edition: Edition?) {
        if (navigator.isFragmentVisible("details_fragment_tag")) {
            getBasicScreenViewEvent(article.id ?: "").run {
                firebaseTrackingUtils.updateEventWithUnityArticle(this, article, articleLength, edition)
                tracker.sendEvent(this)
                lastTrackedStoryDetailsEvent = this
            }
        }
    }

    /**
     * Sent without a visibility check and marked as content, overriding the default list page
     * type.
     */
    private fun trackSlideshowScreenView(gallery: UnityArticle) {
        getBasicScreenViewEvent("slideshow").run {
            this.putString("pagetype", "content")
            this.putString("article_id", gallery.id)
            this.putString("article_title", gallery?.content?.article?.title)
            tracker.sendEvent(this)
        }
    }

    /**
     * Sets the controller's lastScreenName to the unadjusted name, while all three name parameters
     * get the adjusted one. Callers may overwrite the default "list" page type.
     */
    private fun getBasicScreenViewEvent(screenName: String): StatisticsEvent {
        tracker.lastScreenName = screenName

        return StatisticsEvent("screen_view").apply {
            putString("event", "screen_view")
            putString("screen_name", firebaseTrackingUtils.adjustScreenNameParam(screenName))
            putString("screen_view", firebaseTrackingUtils.adjustScreenNameParam(screenName))
            putString("custom_screen_name", firebaseTrackingUtils.adjustScreenNameParam(screenName))
            putString("pagetype", "list")
        }
    }

    /**
     * Forwards teardown to the controller when the owning screen ends.
     */
    fun onDestroy() {
        tracker.destroy()
    }

    /**
     * After this, back navigation to the main fragment sends no screen view until frontpage or
     * bookmarks is tracked again.
     */
    fun menuOpened() {
        lastTrackedFrontScreen = null
    }
}
