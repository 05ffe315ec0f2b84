package ch.valneza.i12app.ui.views.custom.viewPager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pager for the story details and the intro images.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnPageChangeListener extends androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    }
}
