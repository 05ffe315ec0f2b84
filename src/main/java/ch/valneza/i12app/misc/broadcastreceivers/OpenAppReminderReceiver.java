/*
 * On boot, restoring the reminder is handed to the open-app reminder manager. Otherwise, an intent
 * carrying a week number shows the open-app notification at most once for each stored fire time.
 */
package ch.valneza.i12app.misc.broadcastreceivers;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import ch.valneza.i12app.R;
import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.managers.LocalNotificationManager;
import ch.valneza.i12app.misc.preferences.OpenAppReminderPreferenceUtils;

public class OpenAppReminderReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction())) {
            TwelveAppApplication.get().getAppComponent().getOpenAppReminderManager().onRestoreReminderOnBootCompleted();
        } else if (intent.hasExtra("week_number")) {

            int week = intent.getIntExtra("week_number", -1);

            // -1 marks both a missing extra and a week with no pending fire time.
            if (week == -1 || OpenAppReminderPreferenceUtils.getFireTimeForWeek(week) == -1)
                return;

            // The week's time is cleared before notifying, so a repeated delivery for the same
            // week returns early at the check above.
            OpenAppReminderPreferenceUtils.setReminderFireTimeForWeek(week, -1);

            String message = context.getString(R.string.LocalPushReminder);

            LocalNotificationManager.openAppNotification(context, message);
        }
    }
}
