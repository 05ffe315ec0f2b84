package ch.valneza.i12app.ui.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import ch.valneza.i12app.ui.views.custom.viewPager.ViewPager;

/**
 * Pager of the story details that the finger does not move; pages change by code only.
 */
public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
