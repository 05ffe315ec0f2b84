/*
 * Layout that claims a touch gesture against its parent until the finger has moved past a 5 dp
 * threshold, then settles who owns the gesture by its direction. A down event blocks the parent
 * from intercepting and starts tracking. The first move past the threshold either keeps the parent
 * blocked, for a horizontal drag, or releases it, for a vertical one, and tracking stops either
 * way. Up and cancel events always release the parent.
 */
package ch.valneza.i12app.ui.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import ch.valneza.i12app.utils.AndroidUtils;

public class NonSwipeableRelativeLayout extends RelativeLayout {
    /**
     * Converted to pixels once in init, for both axes.
     */
    private static final int THRESHOLD_TO_START_SCROLL_Y_IN_DP = 5;

    private float mx, my;
    /**
     * True from a down event until the direction is decided or the gesture ends. The direction
     * check below runs only while it is true.
     */
    public boolean isTouchTracked;
    private int thresholdToStartScroll;

    public NonSwipeableRelativeLayout(Context context) {
        super(context);
        init();
    }

    public NonSwipeableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NonSwipeableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        thresholdToStartScroll = AndroidUtils.convertDpToPixels(THRESHOLD_TO_START_SCROLL_Y_IN_DP);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // These keep the value 0 for up and other actions. Up sets tracking to false first, so it
        // never reaches the distance check.
        float curX = 0, curY = 0;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                curX = ev.getRawX();
                curY = ev.getRawY();
                my = ev.getRawY();
                mx = ev.getRawX();
                if (getParent() != null) {
                    // Blocking the parent at once stops it from taking the gesture during the
                    // first few pixels, before any direction is known.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                    isTouchTracked = true;
                break;
            case MotionEvent.ACTION_MOVE:
                curX = ev.getRawX();
                curY = ev.getRawY();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                isTouchTracked = false;
                curX = ev.getRawX();
                curY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                isTouchTracked = false;
                break;
        }

        // Horizontal drag keeps the gesture here, vertical drag hands it back to the parent
        if (isTouchTracked) {
            // The horizontal test runs first, so a diagonal move past the threshold on both axes
            // counts as horizontal.
            if (Math.abs(mx - curX) > thresholdToStartScroll) {
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                isTouchTracked = false;
            } else if (Math.abs(my - curY) > thresholdToStartScroll) {
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                isTouchTracked = false;
            }
        }

        // The event is always passed on to the children, whichever way the decision went.
        return super.dispatchTouchEvent(ev);
    }
}
