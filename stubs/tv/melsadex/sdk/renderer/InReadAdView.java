// Stand-in for tv.melsadex.sdk.renderer.InReadAdView (in-read ad SDK): the view that shows an in-read ad.
// Here a solid placeholder that keeps the ad's ratio.
package tv.melsadex.sdk.renderer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import tv.melsadex.sdk.AdRatio;

public final class InReadAdView extends FrameLayout {
    private final AdRatio ratio;

    public InReadAdView(Context context, AdRatio ratio) {
        super(context);
        this.ratio = ratio;
        setBackgroundColor(Color.DKGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(width * ratio.getHeight() / ratio.getWidth(), View.MeasureSpec.EXACTLY));
    }

    /** Releases the ad. */
    public void clean() {
        removeAllViews();
        setBackground(null);
    }
}
