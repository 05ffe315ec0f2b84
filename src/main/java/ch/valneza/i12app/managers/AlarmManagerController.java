/*
 * Wraps the system alarm service to schedule and cancel broadcast reminders, each one identified
 * by its intent together with a request code. Scheduling and cancelling both build a broadcast
 * PendingIntent against FCMUtils.context, so a cancel only reaches an alarm scheduled earlier with
 * a matching intent and the same request code. The overloads without a request code use
 * REQUEST_CODE, which is 0.
 */
package ch.valneza.i12app.managers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import ch.valneza.i12app.fcm.FCMUtils;

public class AlarmManagerController {

    public static final int REQUEST_CODE = 0;

    private AlarmManager alarmManager;

    public AlarmManagerController(Context context) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public void cancelReminder(Intent intent) {
        cancelReminder(intent, REQUEST_CODE);
    }

    public void cancelReminder(Intent intent, int requestCode) {
        // With no flags, getBroadcast returns the existing matching PendingIntent or makes a new
        // one, and cancel removes any alarm set with a matching one.
        PendingIntent pi = PendingIntent.getBroadcast(FCMUtils.context, requestCode, intent, 0);
        alarmManager.cancel(pi);
    }

    public void scheduleReminder(Intent intent, long timeInMillis){
        scheduleReminder(intent, REQUEST_CODE, timeInMillis);
    }

    public void scheduleReminder(Intent intent, int requestCode, long timeInMillis) {
        // FLAG_UPDATE_CURRENT puts the new intent's extras on an existing matching PendingIntent,
        // and the alarm service replaces an alarm set with the same PendingIntent, so rescheduling
        // moves the one reminder instead of adding a second.
        PendingIntent pi = PendingIntent.getBroadcast(FCMUtils.context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            // API 23 and up fire exactly even in Doze; API 19 to 22 need setExact because plain
            // set became inexact there; below 19 plain set is already exact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pi);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, pi);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis, pi);
            }
        }catch (SecurityException e){
            // scheduling not permitted; the reminder is skipped
        }
    }
}
