package ch.valneza.i12app.ui.views.custom.swipe.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The swipe handler's view of a RecyclerView.
 */
public class RecyclerViewAdapter implements ViewAdapter {

    private final RecyclerView recyclerView;

    public RecyclerViewAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public View getChildAt(int index) {
        return recyclerView.getChildAt(index);
    }

    @Override
    public void getLocationOnScreen(int[] location) {
        recyclerView.getLocationOnScreen(location);
    }

    @Override
    public Context getContext() {
        return recyclerView.getContext();
    }

    @Override
    public int getWidth() {
        return recyclerView.getWidth();
    }

    @Override
    public int getChildPosition(View child) {
        return recyclerView.getChildAdapterPosition(child);
    }

    @Override
    public int getChildCount() {
        return recyclerView.getChildCount();
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        recyclerView.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        recyclerView.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return recyclerView.dispatchTouchEvent(event);
    }

    @Override
    public Object makeScrollListener(final AbsListView.OnScrollListener onScrollListener) {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                onScrollListener.onScrollStateChanged(null, newState == RecyclerView.SCROLL_STATE_DRAGGING
                        ? AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                        : AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            }
        };
    }
}
