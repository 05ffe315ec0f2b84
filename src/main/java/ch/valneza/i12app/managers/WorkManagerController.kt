/*
 * Schedules and cancels one-time reminder work through WorkManager: one app-open reminder per
 * week, and a single bookmark reminder. Each request is enqueued as unique work under a name that
 * is also its tag, using REPLACE, so scheduling again under the same name swaps the pending
 * request instead of adding a second. Fire times arrive as absolute millisecond timestamps and are
 * turned into a delay from now by delayUntil, unless the debug flag substitutes fixed delays.
 */
package ch.valneza.i12app.managers

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ch.valneza.i12app.managers.workers.AppOpenReminderWorker
import ch.valneza.i12app.managers.workers.BookmarkReminderWorker
import ch.valneza.unity.di.AppScope
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AppScope
class WorkManagerController @Inject constructor(
    private val context: Context
) {

    private val workerManager: WorkManager by lazy {
        WorkManager.getInstance(context)
    }

    private var useDebugDelay: Boolean = false

    fun scheduleAppOpenReminder(week: Int, firedTime: Long): Unit {
        val appOpenOnWeekTag = getAppOpenOnWeekTag(week)

        // firedTime is a timestamp; WorkManager needs the duration from now. The debug delay
        // grows with the week: week 3 waits 30_000 ms.
        val initialDelay = if (useDebugDelay) APP_OPEN_DEBUG_DELAY_MS * week else delayUntil(firedTime)

        val periodicWork = OneTimeWorkRequest.Builder(AppOpenReminderWorker::class.java)
            .addTag(appOpenOnWeekTag)
            .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            .build()

        // REPLACE under the per-week name means rescheduling week 2 drops the pending week-2
        // request, while other weeks stay queued.
        workerManager
            .beginUniqueWork(appOpenOnWeekTag, ExistingWorkPolicy.REPLACE, periodicWork)
            .enqueue()
    }

    /**
     * Cancels by unique work name, which must match the one used when scheduling, so both sides
     * build it through getAppOpenOnWeekTag.
     */
    fun cancelAppOpenReminder(week: Int) {
        workerManager
            .cancelUniqueWork(getAppOpenOnWeekTag(week))
    }

    private fun getAppOpenOnWeekTag(week: Int): String = "$APP_OPEN$week"

    fun cancelBookmarkReminder() {
        workerManager.cancelUniqueWork(BOOKMARK_NOTIFICATION_WORK)
    }

    fun scheduleBookmarkReminder(articleId: String, articleTitle: String, firedTime: Long): Unit {
        val worker = OneTimeWorkRequest
            .Builder(BookmarkReminderWorker::class.java)
            .addTag(BOOKMARK_NOTIFICATION_WORK)
            .setInputData(
                Data.Builder()
                    .putString("articleId", articleId)
                    .putString("title", articleTitle)
                    .build()
            )
            .setInitialDelay(
                if (useDebugDelay) BOOKMARK_DEBUG_DELAY_MS else delayUntil(firedTime),
                TimeUnit.MILLISECONDS
            )

        // Only one bookmark reminder can be pending at a time: scheduling for a new article
        // replaces the previous request, whichever article it was for.
        workerManager
            .beginUniqueWork(BOOKMARK_NOTIFICATION_WORK, ExistingWorkPolicy.REPLACE, worker.build())
            .enqueue()
    }

    /**
     * Past fire times clamp to 0, so an overdue reminder runs as soon as possible instead of
     * getting a negative delay; a firedTime 5_000 ms before now gives 0.
     */
    private fun delayUntil(firedTime: Long): Long = (firedTime - System.currentTimeMillis()).coerceAtLeast(0)

    companion object {
        private const val BOOKMARK_DEBUG_DELAY_MS: Long = 20_000
        private const val APP_OPEN_DEBUG_DELAY_MS: Long = 10_000
        private const val BOOKMARK_NOTIFICATION_WORK = "BOOKMARK_NOTIFICATION_WORK"
        const val APP_OPEN = "APP_OPEN_WEEK_"
    }
}
