package ch.valneza.i12app.ui.views.custom.viewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import ch.valneza.i12app.misc.events.OnDisableViewPagerEvent;
import ch.valneza.i12app.misc.events.OnEnableViewPagerEvent;

import de.greenrobot.event.EventBus;

/**
 * The main pager (menu, feeds, bookmarks); swiping is off while the intro animation is shown.
 */
public class MainViewPager extends ViewPager {

    private boolean isSwipeEnabled = true;

    public MainViewPager(Context context) {
        super(context);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public void onEvent(OnDisableViewPagerEvent event) {
        isSwipeEnabled = false;
    }

    public void onEvent(OnEnableViewPagerEvent event) {
        isSwipeEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isSwipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isSwipeEnabled && super.onTouchEvent(ev);
    }
}
