/*
 * Reads the application logs off the main thread through LogUtils.readApplicationLogs. Back on the
 * main thread, it either passes the file to IntentUtils.sendAppLogsToEmail or shows a "Fail"
 * toast. The context is kept for the task's whole life.
 */
package ch.valneza.i12app.misc.log;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import ch.valneza.i12app.utils.IntentUtils;

import java.io.File;

public class GrabCrashLogsAsyncTask extends AsyncTask<Void, Void, File> {

    private Context context;

    public GrabCrashLogsAsyncTask(Context context) {
        this.context = context;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected File doInBackground(Void... v) {
        return LogUtils.readApplicationLogs();
    }

    @Override
    public void onPostExecute(File logFile) {
        // readApplicationLogs returns null when an IOException occurs.
        if (logFile != null) {
            IntentUtils.sendAppLogsToEmail(context, logFile);
        } else {
            Toast.makeText(context, "Fail", Toast.LENGTH_LONG).show();
        }

    }
}
