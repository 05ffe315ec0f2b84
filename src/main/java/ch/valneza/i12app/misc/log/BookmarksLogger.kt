/*
 * Keeps a text log of bookmark events in a hidden folder under the app's external cache. The
 * current log file starts with a line holding the day the file was started. On construction, a
 * background task finds that file; if its stored day is not today, the task archives the content
 * to a timestamped copy, restarts the file with today's date and deletes files older than three
 * days. log appends timestamped lines off the main thread. getLogFile joins every file in the
 * folder into one file and hands it back on the main thread. outputFile is shared by these
 * background tasks.
 */
package ch.valneza.i12app.misc.log

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import ch.valneza.i12app.managers.AsyncManager
import ch.valneza.unity.di.AppScope
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

@AppScope
class BookmarksLogger @Inject constructor(
    val context: Context,
    val asyncManager: AsyncManager
) {

    private val logItemDateFormat = SimpleDateFormat(LOG_ITEM_DATE_FORMAT)
    private var outputFile: File? = null

    /**
     * Setup runs only when external storage is mounted. Otherwise outputFile stays null and log
     * writes nothing, because it writes only through a non-null outputFile.
     */
    init {
        if (isExternalStorageWritable()) {
            asyncManager.runAsync {
                try {
                    createDirectoryIfNotExists()
                    outputFile = getFileFromDirectory(context, getFileName())
                    // An existing file is not truncated; it is rotated only when its header date
                    // is from another day.
                    if (!outputFile!!.exists()) createOutputFile() else checkFileDate()
                } catch (throwable: Throwable) {
                    Timber.e(throwable)
                }
            }
        }
    }

    /**
     * Creates the file and writes today's date header. On an IOException outputFile becomes null,
     * which stops later log calls from writing.
     */
    private fun createOutputFile() {
        try {
            outputFile!!.createNewFile()
            initFileWithCurrentDate(getCurrentDate())
        } catch (e: IOException) {
            Timber.e(e)
            outputFile = null
        }
    }

    private fun createDirectoryIfNotExists() {
        val docsFolder = getDirectory(context)
        if (!docsFolder.exists()) docsFolder.mkdirs()
    }

    private fun getDirectory(context: Context) = File(context.externalCacheDir, LOG_FILE_FOLDER)

    private fun getFileFromDirectory(context: Context, fileName: String): File =
        File(context.externalCacheDir, "$LOG_FILE_FOLDER/$fileName")

    fun log(message: String) {
        asyncManager.runAsync {
            val msg = "[BOOKMARKS] $message"
            Timber.d(msg)
            // Writes are serialized on the logger instance so that lines from concurrent tasks do
            // not interleave. The init and getLogFile tasks do not take this lock.
            synchronized(this@BookmarksLogger) {
                if (isExternalStorageWritable()) {
                    try {
                        // If the file disappeared after setup, the folder and the file are
                        // recreated, with a fresh date header, before appending.
                        outputFile?.let { file ->
                            if (!file.exists()) {
                                createDirectoryIfNotExists()
                                createOutputFile()
                            }

                            // Append mode adds one line per call: the LOG_ITEM_DATE_FORMAT
                            // timestamp, ": ", then the message. The "[BOOKMARKS]" prefix goes
                            // only to Timber.
                            BufferedWriter(FileWriter(outputFile!!, true)).use { stream ->
                                stream.append(logItemDateFormat.format(Date()) + ": " + message)
                                stream.newLine()
                            }
                        }
                    } catch (e: IOException) {
                        Timber.e(e)
                    }
                }
            }
        }
    }

    /**
     * Rotation happens only when the first line is a non-empty date different from today's. An
     * unreadable or empty file is left as it is.
     */
    private fun checkFileDate() {
        val currentDate = getCurrentDate()
        var fileDate: String? = null

        try {
            fileDate = outputFile?.bufferedReader()?.use { it.readLine() } ?: return
        } catch (e: IOException) {}

        if (fileDate == null || fileDate.isEmpty()) return

        if (currentDate == fileDate) return

        // Order matters here: the content must be copied before initFileWithCurrentDate truncates
        // the file, and old files are deleted only after that.
        copyCurrentLogContent()
        initFileWithCurrentDate(currentDate)
        deleteOldFiles()
    }

    private fun copyCurrentLogContent() {
        // The archive name holds the current epoch milliseconds, so each rotation makes a new
        // old_log file. copyTo overwrites it with the whole current log, old date header included.
        val newFile = getFileFromDirectory(
            context,
            String.format(Locale.US, OLD_LOG_FILE_NAME, System.currentTimeMillis().toString())
        )
        if (!newFile.exists())
            newFile.createNewFile()

        outputFile?.copyTo(newFile, true)
    }

    private fun deleteOldFiles() {
        val docsFiles = getDirectory(context).listFiles()?.toList()
        docsFiles?.let {
            val todayCalendar = Calendar.getInstance()
            // MAX_LOGS_DAYS is negative, so the cutoff is three days before now.
            todayCalendar.add(Calendar.DAY_OF_YEAR, MAX_LOGS_DAYS)

            val timeMillis = todayCalendar.time.time

            docsFiles.forEach {
                // Any file in the folder modified before the cutoff is deleted, archives and
                // sync.txt included.
                if (it.lastModified() < timeMillis) it.delete()
            }
        }
    }

    private fun getCurrentDate(): String {
        val dateFormat = SimpleDateFormat(DATE_FORMAT)
        return dateFormat.format(Date())
    }

    /**
     * PrintWriter truncates the file, leaving only the date and CR LF, which checkFileDate later
     * reads back with readLine.
     */
    private fun initFileWithCurrentDate(currentDate: String) {
        try {
            PrintWriter(outputFile!!).run {
                val lineSeparator = "\r\n" // CR LF
                print(currentDate + lineSeparator)
                close()
            }
        } catch (e: FileNotFoundException) {
            Timber.e(e)
        }
    }

    private fun isExternalStorageWritable(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    private fun isExternalStorageReadable(): Boolean {
        val state: String = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state
    }

    fun getLogFile(callback: (File?) -> Unit) {
        asyncManager.runAsync {
            try {
                // The listing is taken before sync.txt is created, and the name filter also skips
                // it, so the combined file never copies itself. Files are appended oldest first by
                // modification time.
                val listFiles = getDirectory(context).listFiles()?.toList()
                val outputFile = getFileFromDirectory(context, EMAIL_LOG_FILE_NAME)

                Timber.d("DIR absolute path " + outputFile.absolutePath)

                // An existing sync.txt is deleted, not reused. FileOutputStream below creates it
                // again either way.
                if (!outputFile.exists()) outputFile.createNewFile()
                else {
                    if (!outputFile.delete())
                        Timber.e("File delete problems - ignore")
                }

                FileOutputStream(outputFile).use { output ->
                    listFiles?.sortedBy { it.lastModified() } // Sorting by last modified
                        ?.filter { it.name != outputFile.name } // Ignore temp file
                        ?.forEach {
                            if (it.exists()) {
                                FileInputStream(it).use { input ->
                                    input.copyTo(output)
                                }
                            }
                        }
                }

                // The callback always runs on the main thread: with the file on success, or with
                // null after any error.
                Handler(Looper.getMainLooper()).post {
                    callback(outputFile)
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                Handler(Looper.getMainLooper()).post {
                    callback(null)
                }
            }
        }
    }

    private fun getFileName(): String {
        return LOG_FILE_NAME
    }

    companion object {
        private const val DATE_FORMAT = "dd-MM-yyyy"
        private const val LOG_ITEM_DATE_FORMAT = "dd-MM-yyyy HH:mm:ss.SSS"
        /**
         * Day offset added to the current date to get the deletion cutoff.
         */
        private const val MAX_LOGS_DAYS = -3
        private const val LOG_FILE_FOLDER = ".BookmarksFileLogger"
        private const val LOG_FILE_NAME = "log.txt"
        private const val OLD_LOG_FILE_NAME = "old_log_%s.txt"
        private const val EMAIL_LOG_FILE_NAME = "sync.txt"
    }
}
