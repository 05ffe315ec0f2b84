/*
 * Forwards gestures that start over the rectangle ad frame child to the detail web view child, in
 * addition to the layout's normal dispatch. On each down, the raw screen point is tested against
 * the frame's on-screen bounds. A hit sends a copy of every event in that gesture, from the down
 * onward, to the web view before super dispatches it. Up or cancel ends forwarding after that
 * event is delivered.
 */
package ch.valneza.i12app.ui.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import ch.valneza.i12app.R;

public class TouchRelativeLayout extends RelativeLayout {

    private View mRectangleView;
    private View mTouchTargetView;
    private View mTargetView;

    private int[] location;
    int mActionBarHeight;

    public TouchRelativeLayout(Context context) {
        super(context);
        init(context);
    }

    public TouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both views are looked up by id once inflation finishes; a null rectangle view makes
        // isPointInView return false, so nothing is forwarded.
        mTouchTargetView = findViewById(R.id.wv_detail);
        mRectangleView = findViewById(R.id.dl_ll_rect_ad_frame);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Masking removes the pointer index bits, so the comparisons below still match when they
        // are present.
        int action = e.getAction() & MotionEvent.ACTION_MASK;

        if (action == MotionEvent.ACTION_DOWN) {

            // The event's on-screen coordinates are compared with the view's on-screen
            // bounds.
            if (isPointInView(mRectangleView, e.getRawX(), e.getRawY())) {
                mTargetView = mRectangleView;
            } else {
                mTargetView = null;
            }
        }

        if (mTargetView != null) {
            MotionEvent event = MotionEvent.obtain(e);
            mTouchTargetView.dispatchTouchEvent(event);
            event.recycle();
        }

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTargetView = null;
        }

        return super.dispatchTouchEvent(e);
    }

    /**
     * The edges are inclusive and the location array is reused across calls. A view at (0, 800)
     * with height 250 contains y 1050 but not 1051.
     */
    protected boolean isPointInView(View v, float x, float y) {
        if (v != null) {
            if (location == null) {
                location = new int[2];
            }
            v.getLocationOnScreen(location);
            return location[0] <= x && x <= location[0] + v.getWidth() &&
                    location[1] <= y && y <= location[1] + v.getHeight();
        }
        return false;
    }

    private void init(Context context) {
    }
}
