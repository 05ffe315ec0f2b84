/*
 * A ViewPager whose paging can be limited to one drag direction or turned off. Both touch entry
 * points pass each event through IsSwipeAllowed and hand it to ViewPager only when allowed; an
 * exception on the way is printed and the event is reported as not handled.
 */
package ch.valneza.unitystory.ui.slideshow

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class CustomViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    enum class SwipeDirection {
        all,
        left,
        right,
        none
    }

    private var initialXValue = 0f
    private var direction: SwipeDirection = SwipeDirection.all

    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            return if (this.IsSwipeAllowed(event)) {
                super.onTouchEvent(event)
            } else false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        try {
            return if (this.IsSwipeAllowed(event)) {
                super.onInterceptTouchEvent(event)
            } else false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun IsSwipeAllowed(ev: MotionEvent): Boolean {
        // all and none decide without looking at the event.
        if (this.direction == SwipeDirection.all) return true
        if (this.direction == SwipeDirection.none) return false
        // The touch-down x is recorded and the event always passes, so later moves are judged
        // against where the finger first landed, not against the previous move.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            this.initialXValue = ev.x
            return true
        }
        if (ev.action == MotionEvent.ACTION_MOVE) {
            try {
                val diffX: Float = ev.x - this.initialXValue
                // right rejects moves with a positive delta, the finger having moved rightward,
                // and left rejects negative ones; a zero delta, and up or cancel events, pass.
                if (diffX > 0 && this.direction == SwipeDirection.right) {
                    return false
                } else if (diffX < 0 && this.direction == SwipeDirection.left) {
                    return false
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return true
    }

    fun setAllowedSwipeDirection(direction: SwipeDirection) {
        this.direction = direction
    }
}
