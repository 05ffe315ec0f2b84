/*
 * Runs as a WorkManager job that turns a scheduled bookmark reminder into a local notification. It
 * reads an article id and title from the input data, clears the stored reminder info, and builds
 * the message from a string resource by putting the title in place of the first "%@". It then
 * passes the message to LocalNotificationManager. An empty or missing id returns failure and shows
 * nothing.
 */
package ch.valneza.i12app.managers.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import ch.valneza.i12app.R
import ch.valneza.i12app.TwelveAppApplication
import ch.valneza.i12app.managers.LocalNotificationManager
import ch.valneza.i12app.misc.helpers.L
import ch.valneza.unity.ui.base.misc.extensions.fromHtml

class BookmarkReminderWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {
        const val KEY_ARTICLE_ID = "articleId"
        const val KEY_ARTICLE_TITLE = "title"
    }

    override fun doWork(): Result {
        val articleId = inputData.getString(KEY_ARTICLE_ID) ?: ""
        val title = inputData.getString(KEY_ARTICLE_TITLE) ?: ""
        if (articleId.isNotEmpty()) {
            TwelveAppApplication.get()?.appComponent?.bookmarkReminder?.clearReminderInfo()
            L.e("receiver reminder = $articleId title = $title")
            val pushFormat = context.resources.getString(R.string.BookmarkReminderPushNotificationFormat)
            // A title that already contains a left guillemet is inserted as is, and the whole
            // formatted string goes through fromHtml. Any other title is wrapped in decoded
            // guillemets first. escapeReplacement stops "$" or "\" in a title from being read as a
            // group reference.
            val pushMessage = when {
                title.contains(fromHtml("&laquo;")!!) -> fromHtml(
                    pushFormat.replaceFirst("%@".toRegex(), Regex.escapeReplacement(title))
                ).toString()
                else -> pushFormat.replaceFirst(
                    "%@".toRegex(),
                    Regex.escapeReplacement(fromHtml("&laquo;$title&raquo;").toString())
                )
            }
            L.e("reminder push message = $pushMessage")
            LocalNotificationManager.displayNotification(context, pushMessage, "", articleId)
            return Result.success()
        }
        return Result.failure()
    }
}
