package ch.valneza.i12app.ui.views.custom.swipe;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;

import ch.valneza.i12app.ui.views.custom.swipe.adapter.ViewAdapter;

/**
 * Swipe a row sideways to uncover its background (the row's first child, with delete and undo);
 * the swiped row stays pending until it is dismissed or undone. A new swipe, or scrolling,
 * dismisses the pending one.
 */
public class SwipeToDismissTouchListener<T extends ViewAdapter> implements View.OnTouchListener {

    public interface DismissCallbacks<T extends ViewAdapter> {
        boolean canDismiss(int position);

        void onPendingDismiss(T recyclerView, int position);

        void onDismiss(T recyclerView, int position);
    }

    private final T recyclerView;
    private final DismissCallbacks<T> callbacks;
    private final int slop;
    private float downX;
    private float downY;
    private boolean swiping;
    private boolean paused;
    private View downView;
    private int downPosition = -1;
    private View pendingView;
    private int pendingPosition = -1;

    public SwipeToDismissTouchListener(T recyclerView, DismissCallbacks<T> callbacks) {
        this.recyclerView = recyclerView;
        this.callbacks = callbacks;
        this.slop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
    }

    public Object makeScrollListener() {
        return recyclerView.makeScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                paused = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
                if (paused) processPendingDismisses();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (paused) return false;
                downView = findChild(event);
                downPosition = downView == null ? -1 : recyclerView.getChildPosition(downView);
                if (downView == null || downView == pendingView || !callbacks.canDismiss(downPosition)) {
                    downView = null;
                    return false;
                }
                downX = event.getRawX();
                downY = event.getRawY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (downView == null) return false;
                float dx = event.getRawX() - downX;
                if (!swiping && Math.abs(dx) > slop && Math.abs(dx) > Math.abs(event.getRawY() - downY)) {
                    swiping = true;
                    recyclerView.requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    foreground(downView).setTranslationX(dx);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasSwiping = swiping;
                if (swiping) {
                    float moved = event.getRawX() - downX;
                    View front = foreground(downView);
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(moved) > recyclerView.getWidth() / 3f) {
                        processPendingDismisses();
                        front.animate().translationX(Math.signum(moved) * recyclerView.getWidth());
                        pendingView = downView;
                        pendingPosition = downPosition;
                        callbacks.onPendingDismiss(recyclerView, downPosition);
                    } else {
                        front.animate().translationX(0);
                    }
                }
                swiping = false;
                downView = null;
                return wasSwiping;
            default:
                return false;
        }
    }

    public boolean existPendingDismisses() {
        return pendingView != null;
    }

    public void processPendingDismisses() {
        if (pendingView == null) return;
        int position = pendingPosition;
        foreground(pendingView).setTranslationX(0);
        pendingView = null;
        pendingPosition = -1;
        callbacks.onDismiss(recyclerView, position);
    }

    public boolean undoPendingDismiss() {
        if (pendingView == null) return false;
        foreground(pendingView).animate().translationX(0);
        pendingView = null;
        pendingPosition = -1;
        return true;
    }

    private View findChild(MotionEvent event) {
        int[] location = new int[2];
        recyclerView.getLocationOnScreen(location);
        int x = (int) event.getRawX() - location[0];
        int y = (int) event.getRawY() - location[1];
        Rect rect = new Rect();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            child.getHitRect(rect);
            if (rect.contains(x, y)) return child;
        }
        return null;
    }

    private static View foreground(View row) {
        if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
            return ((ViewGroup) row).getChildAt(1);
        }
        return row;
    }
}
