// Stand-in for PhotoView (com.github.chrisbanes.photoview): callback for a one-finger fling.
package com.github.chrisbanes.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    /** Returns true when the fling was consumed. */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
