/*
 * Shows local notifications that open MainActivity with extras telling it what to show.
 * openAppNotification uses the open-app reminder type, and the four-argument overload picks
 * bookmark when an article id is present and push otherwise. displayNotification refreshes the
 * list widget for push reminders even when notifications are disabled in settings. It then makes
 * sure the channel exists and posts a notification whose tap intent comes from getOpenAppIntent.
 */
package ch.valneza.i12app.managers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import ch.valneza.i12app.R;
import ch.valneza.i12app.fcm.FCMUtils;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.preferences.SettingsPreferenceUtils;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.widget.ListWidgetProvider;

public class LocalNotificationManager {

    /**
     * Type codes written into the NOTIFICATION_TYPE extra of the open-app intent.
     */
    public static final int TYPE_NONE = -1;
    public static final int PUSH_REMINDER = 0;
    public static final int BOOKMARK_REMINDER = 1;
    public static final int OPEN_APP_REMINDER = 2;
    public static final int OPEN_WIDGET = 3;
    public static final int OPEN_CUSTOM_URL = 4;
    public static final int OPEN_DYNAMIC_LINK = 5;

    /**
     * Channel that every notification here is posted to; it is created only on Android O and
     * later.
     */
    public static final String CHANNEL_ID = "TwelveAppChannelID";

    public static void openAppNotification(Context context, String message) {
        displayNotification(context, message, "", "", OPEN_APP_REMINDER);
    }

    public static void displayNotification(Context context, String message, String pushId, String articleId) {
        displayNotification(context, message, pushId, articleId, Strings.isNotEmpty(articleId) ? BOOKMARK_REMINDER : PUSH_REMINDER);
    }

    public static void displayNotification(Context context, String message, String pushId, String articleId, int type) {

        // The widget refresh runs before the settings check, so it happens even when push
        // notifications are turned off.
        if (type == PUSH_REMINDER) {
            // update widget
            context.sendBroadcast(ListWidgetProvider.getRefreshIntent(context));
        }

        if (!SettingsPreferenceUtils.isPushNotificationsAllowed()) {
            return;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);


        createNotificationChannelIfNeeded(context, notificationManager);


        Intent intent = getOpenAppIntent(context, type, pushId, articleId);

        // The current time, truncated to int, serves as both the pending-intent request code and
        // the notification id, so notifications posted at different milliseconds don't replace one
        // another.
        int requestID = (int) System.currentTimeMillis();

        // FLAG_IMMUTABLE exists from API 23; FLAG_CANCEL_CURRENT replaces any pending intent with
        // the same request code.
        int contentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_CANCEL_CURRENT;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                CHANNEL_ID)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                .setTicker(message)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setContentIntent(PendingIntent.getActivity(context, requestID, intent,
                        contentFlags))
                .setAutoCancel(true);

        builder.setPriority(NotificationCompat.PRIORITY_MAX);

        builder = FCMUtils.setNotificationIcon(builder);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle()
                .bigText(message)
                .setBigContentTitle(context.getString(R.string.app_name));

        builder.setStyle(bigTextStyle);

        // getSystemService may return null, and then nothing is shown.
        if (notificationManager != null) {
            notificationManager.notify(requestID, builder.build());
        }

    }

    /**
     * Android does not recreate a channel whose id already exists, so calling this before each
     * notification keeps the settings of the first creation.
     */
    public static void createNotificationChannelIfNeeded(Context context, NotificationManager notificationManager) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create a NotificationChannel
            CharSequence name = context.getString(R.string.app_name);
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Null or empty article and push ids are left out of the extras, while the type is always
     * added. NEW_TASK allows starting from a non-activity context, and CLEAR_TOP clears activities
     * above an existing MainActivity.
     */
    public static Intent getOpenAppIntent(Context context, int notificationType, String pushId, String articleId) {
        Intent openAppIntent = new Intent(context, MainActivity.class);

        if (!TextUtils.isEmpty(articleId)) {
            openAppIntent.putExtra("ARTICLE_ID", articleId);
        }

        if (!TextUtils.isEmpty(pushId)) {
            openAppIntent.putExtra("PUSH_ID", pushId);
        }

        openAppIntent.putExtra("NOTIFICATION_TYPE", notificationType);
        openAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return openAppIntent;
    }

}
