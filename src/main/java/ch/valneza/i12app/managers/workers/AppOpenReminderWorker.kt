package ch.valneza.i12app.managers.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import ch.valneza.i12app.R
import ch.valneza.i12app.managers.LocalNotificationManager
import ch.valneza.i12app.managers.WorkManagerController
import ch.valneza.i12app.misc.preferences.OpenAppReminderPreferenceUtils

/**
 * Shows the "open the app" reminder of the week named in the work's tag, once.
 */
class AppOpenReminderWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val week = tags.firstOrNull { it.startsWith(WorkManagerController.APP_OPEN) }
            ?.removePrefix(WorkManagerController.APP_OPEN)?.toIntOrNull() ?: return Result.failure()
        // A cancelled or already shown reminder has no fire time left.
        if (OpenAppReminderPreferenceUtils.getFireTimeForWeek(week) == -1L) return Result.success()
        OpenAppReminderPreferenceUtils.setReminderFireTimeForWeek(week, -1)
        LocalNotificationManager.openAppNotification(context, context.getString(R.string.LocalPushReminder))
        return Result.success()
    }
}
