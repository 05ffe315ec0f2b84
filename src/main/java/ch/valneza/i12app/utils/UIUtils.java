package ch.valneza.i12app.utils;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class UIUtils {

    public static int convertDpToPixel(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Width and height of the display in pixels, in the current orientation.
     */
    public static Point getScreenSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
