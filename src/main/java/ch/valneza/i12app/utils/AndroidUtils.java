/*
 * Provides static screen, resource, network, notification and window helpers, all resolved through
 * an application context captured when the class initialises. Width, height and orientation all
 * read the default display through getDefaultDisplay. When no window manager is available they get
 * 0 instead of a size, so orientation then reports square. The dp helpers divide or multiply by
 * the display density from the same context, and bundle2string renders nested Bundles recursively
 * for logging.
 */
package ch.valneza.i12app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.app.NotificationManagerCompat;

import ch.valneza.i12app.BuildConfig;
import ch.valneza.i12app.R;
import ch.valneza.i12app.TwelveAppApplication;

public class AndroidUtils {

    /**
     * Every helper that takes no Context argument reads resources and system services through this
     * context, which is fetched once when the class loads.
     */
    private static Context context = TwelveAppApplication.get();

    public static int convertDpToPixels(float sizeInDP) {
        // applyDimension multiplies dp by the display density, and the cast truncates the result:
        // 16dp at density 2.625 gives 42.0, and 10dp gives 26.25, which becomes 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDP, context.getResources().getDisplayMetrics());
    }

    public static int getValueFromDimen(int id) {
        // getDimension already returns pixels as a float, so the cast only drops the fraction.
        return (int) context.getResources().getDimension(id);
    }

    public static Display getDefaultDisplay() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // A null result here makes getWidth and getHeight return 0.
        if(wm == null) return null;
        return wm.getDefaultDisplay();
    }

    @SuppressLint("NewApi")
    public static int getWidth() {
        Display display = getDefaultDisplay();

        if (display == null)
            return 0;

        Point size = new Point();
        // getSize fills the point in pixels, so width and height are pixel values, not dp.
        display.getSize(size);
        return size.x;
    }

    @SuppressLint("NewApi")
    public static int getHeight() {
        Display display = getDefaultDisplay();

        if (display == null)
            return 0;

        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    public static int getHeightWithoutStatusBar() {
        // Subtracts the platform status bar height, looked up through the static context.
        return getHeight() - getStatusBarHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int result = 0;
        // Looks up the platform's own status_bar_height dimen by name. An id of 0 means it was not
        // found, so the height stays 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static boolean isNetworkAvaliable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // With no active network the result is false. isConnectedOrConnecting also returns true
        // for a connection that is still being set up.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    private static float round(float value, int precision) {
        float multiplier = (int) Math.pow(10, precision);
        return (float) Math.round(value * multiplier) / multiplier;
    }

    /**
     * The density bucket name of the screen, e.g. "xxhdpi" for density 3.
     */
    public static String getDensityName() {
        // The thresholds are checked from the highest down, so the first match wins: density 2.625
        // falls through to "xhdpi", and 0.75 reaches "ldpi".
        float density = context.getResources().getDisplayMetrics().density;
        if (density >= 4.0f) return "xxxhdpi";
        if (density >= 3.0f) return "xxhdpi";
        if (density >= 2.0f) return "xhdpi";
        if (density >= 1.5f) return "hdpi";
        if (density >= 1.0f) return "mdpi";
        return "ldpi";
    }

    public static int getWidthInDp() {
        // Pixel width divided by density, truncated: 1080px at density 2.625 gives 411.
        return (int) getValueInDp(getWidth());
    }

    public static float getValueInDp(float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns null for a null bundle. Nested Bundles are rendered recursively, so a bundle with
     * a=1 and b holding c=x gives "{ a => 1; b => { c => x }; }".
     */
    public static String bundle2string(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        StringBuilder string = new StringBuilder("{");
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                string.append(" ").append(key).append(" => ").append(bundle2string((Bundle) value)).append(";");
            } else {
                string.append(" ").append(key).append(" => ").append(bundle.get(key)).append(";");
            }
        }
        string.append(" }");
        return string.toString();
    }

    public static boolean isTablet() {
        // The flag comes from a boolean resource, so its value follows whichever resource
        // qualifiers the device matches.
        return context.getResources().getBoolean(R.bool.is_tablet);
    }

    public static boolean isTabletUI() {
        // Requires both the tablet resource flag and a landscape configuration, so a tablet held
        // in portrait returns false.
        return isTablet() && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getScreenOrientation() {
        // Compares the display's pixel size rather than the configuration, and queries the display
        // again for each comparison. A missing display gives 0 by 0 and so counts as square.
        if (getWidth() == getHeight()) {
            return Configuration.ORIENTATION_SQUARE;
        } else {
            if (getWidth() < getHeight()) {
                return Configuration.ORIENTATION_PORTRAIT;
            } else {
                return Configuration.ORIENTATION_LANDSCAPE;
            }
        }
    }

    public static boolean isLandscapeOrientation() {
        return getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Sets or clears the window's keep-screen-on flag. This affects only this activity's window
     * while it is shown.
     */
    public static void updateWakeLock(Activity activity, boolean enabled) {
        if (enabled) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static int getAppVersion() {
        return 32657;
    }

    public static String getAppVersionName(Context context) {
        return BuildConfig.VERSION_NAME;
    }

    public static int getAppVersionCode(Context context) {
        return BuildConfig.VERSION_CODE;
    }

    public static boolean isPushAllowedBySystem() {
        // Returns false when the user has turned off notifications for the app in system settings.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        return notificationManager.areNotificationsEnabled();
    }
}
