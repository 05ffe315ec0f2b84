package ch.valneza.unitystory.ui.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import ch.valneza.unity.ui.base.misc.extensions.isTablet

import com.longtailvideo.jwplayer.JWPlayerView

/** Jw Video player gesture view supports gesture listener to toggle the screen size on fullscreen */
open class GestureJWPlayerView @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null) : JWPlayerView(context,
        attrs) {
    /**
     * Set only in onFinishInflate. A view created in code must call initGestureHandler before its
     * first touch, or dispatchTouchEvent throws.
     */
    private lateinit var gestureHandler: GestureHandler


    override fun onFinishInflate() {
        super.onFinishInflate()
        initGestureHandler()
    }


    /** Initializes the gesture handler, which is responsible for the touches on run-time */
    fun initGestureHandler() {
        gestureHandler = GestureHandler(context, this)
    }

    /** Handler - is inner class, responsible for supporting
     * scaling listener and touches */
    inner class GestureHandler(context: Context,
                               var playerView: JWPlayerView) : ScaleGestureDetector(context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // Spreading the fingers (scale above 1) enters fullscreen and pinching in
                    // leaves it. The second flag is true when zooming in, and always true on
                    // tablets.
                    playerView.setFullscreen(detector.scaleFactor > 1,
                            detector.scaleFactor > 1 || context.isTablet())
                    // Returning false keeps the detector from resetting its reference span, so
                    // scaleFactor keeps measuring against the last accepted event.
                    return false
                }
            }
    ) {

        /** Get the touch event and pass it further for processing */
        fun gestureTouchEvent(event: MotionEvent) {
            if ((playerView.bottom > event.y) && (playerView.right > event.x))
                onTouchEvent(event)
        }
    }


    /**
     * The detector sees every event first but never consumes it, so the player's own controls
     * still get the touch through super.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        gestureHandler.gestureTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }
}
