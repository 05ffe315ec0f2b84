// Stand-in for SwipeLayout (com.daimajia.swipe): a row whose top (last) child slides left to
// uncover the child beneath it (the first) when opened.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void open() {
        if (getChildCount() < 2) return;
        getChildAt(getChildCount() - 1).setTranslationX(-getChildAt(0).getWidth());
    }

    public void close() {
        if (getChildCount() < 2) return;
        getChildAt(getChildCount() - 1).setTranslationX(0);
    }
}
