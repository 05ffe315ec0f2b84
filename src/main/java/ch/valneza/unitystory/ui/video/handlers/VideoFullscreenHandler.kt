/*
 * Moves a player view between its embedded container and the activity's content root when the
 * player asks to enter or leave fullscreen, hiding or showing the system UI and setting
 * orientation along the way. Each move destroys the player surface, detaches the view,
 * re-initializes the surface, then re-attaches the view in a posted runnable and issues a pause
 * and play if the video is playing. Entering fullscreen installs an insets listener that pads the
 * root's bottom edge; exiting removes it. fullscreenPlayer holds the view while it sits in the
 * root and is null otherwise.
 */
package ch.valneza.unitystory.ui.video.handlers

import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.ViewCompat
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unitystory.misc.extensions.hideSystemUI
import ch.valneza.unitystory.misc.extensions.showSystemUI
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.PlayerState
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandler

/**
 * When isPortrait is true, entering fullscreen leaves the requested orientation unchanged.
 */
class VideoFullscreenHandler(private val activity: Activity,
                             private val jwPlayerView: JWPlayerView,
                             private val playerContainer: ViewGroup,
                             private val isPortrait: Boolean
): FullscreenHandler {

    /**
     * The content frame of the activity, so a MATCH_PARENT child here covers the whole layout.
     */
    private var rootView: ViewGroup = activity.findViewById(android.R.id.content)

    var fullscreenPlayer: JWPlayerView? = null

    override fun onFullscreenRequested() {
        activity.hideSystemUI()
        if (!isPortrait) activity.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        jwPlayerView.destroySurface()
        playerContainer.removeView(jwPlayerView)
        jwPlayerView.initializeSurface()
        // The re-attach is deferred to the root's message queue, after the removal and surface
        // re-initialization above.
        rootView.post {
            rootView.addSystemWindowInsetToPadding(bottom = true)
            (jwPlayerView.parent as? ViewGroup)?.removeView(jwPlayerView)
            rootView.addView(jwPlayerView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            fullscreenPlayer = jwPlayerView
            fixBlackScreen()
        }
    }

    /**
     * These callbacks are left empty and take no action.
     */
    override fun setUseFullscreenLayoutFlags(useFullscreenLayoutFlags: Boolean) {}

    override fun updateLayoutParams(layoutParams: ViewGroup.LayoutParams?){}

    override fun onResume() {}

    override fun onPause() {}

    override fun onDestroy() {}
    
    override fun onFullscreenExitRequested() {
        // Phones return to portrait when the video is not portrait or the device is in landscape.
        // For example, a portrait video on a phone held in landscape requests portrait, while
        // tablets keep their orientation.
        if ((!isPortrait || activity.isLandscapeOrientation()) && !activity.isTablet()) {
            activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
        jwPlayerView.destroySurface()
        rootView.removeView(jwPlayerView)
        jwPlayerView.initializeSurface()
        playerContainer.post {
            (jwPlayerView.parent as? ViewGroup)?.removeView(jwPlayerView)
            playerContainer.addView(jwPlayerView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            // Dropping the listener stops later insets from padding the root, and the bottom
            // padding is then reset to 0 rather than to the saved snapshot.
            ViewCompat.setOnApplyWindowInsetsListener(rootView, null)
            rootView.setPadding(rootView.paddingLeft, rootView.paddingTop, rootView.paddingRight, 0)
            fullscreenPlayer = null
            fixBlackScreen()
        }
        rootView.setOnSystemUiVisibilityChangeListener(null)
        rootView.post {
            activity.showSystemUI()
        }
    }

    private fun fixBlackScreen() {
        // Only a playing player is paused and resumed; paused or idle players are left as they
        // are.
        if (jwPlayerView.state == PlayerState.PLAYING) {
            jwPlayerView.pause()
            jwPlayerView.play()
        }
    }

    private fun View.addSystemWindowInsetToPadding(left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false) {
        // Create a snapshot of the view's padding state
        val systemBarsPadding = listOf(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom)

        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            v.setPadding(
                systemBarsPadding[0] + if (left) insets.systemWindowInsetLeft else 0,
                systemBarsPadding[1] + if (top) insets.systemWindowInsetTop else 0,
                systemBarsPadding[2] + if (right) insets.systemWindowInsetRight else 0,
                systemBarsPadding[3] + if (bottom) insets.systemWindowInsetBottom else 0
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }
}
