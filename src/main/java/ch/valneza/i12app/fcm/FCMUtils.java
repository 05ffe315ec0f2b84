/*
 * Sets a notification builder's small icon and accent color through one shared check, using an
 * application context that is captured once in a static field.
 */
package ch.valneza.i12app.fcm;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import ch.valneza.i12app.R;
import ch.valneza.i12app.TwelveAppApplication;

public class FCMUtils {

    /**
     * Taken once when the class is first loaded, then shared by every call.
     */
    public static final Context context = TwelveAppApplication.get();

    public static NotificationCompat.Builder setNotificationIcon(NotificationCompat.Builder builder) {
        builder = builder.setSmallIcon(getSmallNotificationIcon());

        // Because isWhiteIconColor returns true, the silhouette icon and the red accent color are
        // both applied.
        if (isWhiteIconColor()) {
            builder = builder.setColor(context.getResources().getColor(R.color.redColor));
        }

        return builder;
    }

    /**
     * Get the notification icon: the silhouette icon for white icons, otherwise the launcher icon.
     */
    private static int getSmallNotificationIcon() {
        if (isWhiteIconColor()) {
            return R.mipmap.ic_12app_silhouette;
        }
        return R.mipmap.ic_launcher;
    }

    private static boolean isWhiteIconColor() {
        return true;
    }

}
