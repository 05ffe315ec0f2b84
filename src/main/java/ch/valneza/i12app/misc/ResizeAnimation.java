/*
 * Animates a view's layout height from startHeight to targetHeight, moving parentView up by the
 * current height on each frame.
 */
package ch.valneza.i12app.misc;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation {
    View view;
    View parentView;
    final int targetHeight;
    int startHeight;

    public ResizeAnimation(View view, View parentView, int targetHeight, int startHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.startHeight = startHeight;
        this.parentView = parentView;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear blend by interpolated time: start 0, target 200, time 0.25 gives height 50, and
        // parentView moves to -50.
        int newHeight = (int) (startHeight + (targetHeight - startHeight) * (interpolatedTime));
        view.getLayoutParams().height = newHeight;
        parentView.setTranslationY(-newHeight);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
