/*
 * A scroll view that remembers its last positive vertical offset so it can jump back there later,
 * and reports each scroll change to an optional listener. Touch interception is changed only when
 * a target config is set and isDiscoOr12App accepts it; in that case a drag that is mainly
 * horizontal and beyond the touch slop is left to the child views instead of starting a scroll.
 */
package ch.valneza.unitystory.misc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.isDiscoOr12App

class SwipeBackLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    /**
     * Coordinates of the last ACTION_DOWN, used as the origin for measuring later move distances.
     */
    private var prevX = 0f
    private var prevY = 0f
    private var touchSlop = 0

    private var lastScrollYPos = 0

    var unityTargetConfig: UnityTargetConfig? = null

    var scrollListener: OnScrollListener? = null

    fun setOnSwipeListener(listener: OnSwipeListener) {

    }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // A return to the top (scrollY 0) keeps the earlier offset, so restoreLastScrollPosition
        // goes back to where the user last was rather than staying at the top.
        if (this.scrollY > 0) {
            // store new scroll pos only when greater than 0
            lastScrollYPos = this.scrollY;
        }
        scrollListener?.onScroll(l, t)
    }

    fun restoreLastScrollPosition() {
        if (lastScrollYPos > 0) {
            this.scrollTo(
                0,
                lastScrollYPos
            )
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Without a config, or when the config is not accepted, all touch handling falls back to
        // the default scroll view behaviour.
        val isDiscoOr12App = unityTargetConfig != null &&isDiscoOr12App(unityTargetConfig!!)
        if (!isDiscoOr12App) {
            return super.onInterceptTouchEvent(ev)
        }
        val action = ev.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                prevX = ev.x
                prevY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val eventX = ev.x
                val eventY = ev.y
                val xDiff = Math.abs(eventX - prevX)
                val yDiff = Math.abs(eventY - prevY)
                // horizontal swipes are not intercepted
                if (xDiff > touchSlop && xDiff > yDiff) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }


    /**
     * Clearing both references drops the listener and config so the view no longer calls back into
     * the screen that set them.
     */
    fun onDestroy() {
        scrollListener = null
        unityTargetConfig = null
    }

    interface OnSwipeListener {
        fun onSwipeBack()
    }

    interface OnScrollListener {
        fun onScroll(scrollX: Int, scrollY: Int)
    }
}
