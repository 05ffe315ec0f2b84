/*
 * Declares the view calls an implementer must supply: child lookup by index or position, screen
 * location, width, context, touch dispatch and intercept control, plus wrapping a list scroll
 * listener into an untyped object.
 */
package ch.valneza.i12app.ui.views.custom.swipe.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

public interface ViewAdapter {
    View getChildAt(int index);

    void getLocationOnScreen(int[] location);

    Context getContext();

    int getWidth();

    int getChildPosition(View child);

    int getChildCount();

    void requestDisallowInterceptTouchEvent(boolean disallowIntercept);

    void onTouchEvent(MotionEvent event);

    boolean dispatchTouchEvent(MotionEvent event);

    Object makeScrollListener(AbsListView.OnScrollListener onScrollListener);
}
