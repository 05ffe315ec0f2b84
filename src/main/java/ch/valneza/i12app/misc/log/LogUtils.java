/*
 * Dumps logcat into a text file for sending, with a line of device properties first. The work is
 * synchronous and blocks on the logcat process, so callers run it off the main thread. It returns
 * the written file, or null if any IOException occurs.
 */
package ch.valneza.i12app.misc.log;

import android.os.Build;

import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.utils.FileUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogUtils {

    /*
     * Dumps logcat together with device info into a log file.
     */
    public static File readApplicationLogs() {
        BufferedReader bufferedReader = null;
        StringBuilder log = null;
        File logFile = null;
        try {
            // The -d flag makes logcat dump its buffer and exit, so the readLine loop reaches end
            // of stream instead of waiting for new entries.
            Process logcatProc = Runtime.getRuntime().exec(new String[]{"logcat", "-d"});
            bufferedReader = new BufferedReader(new InputStreamReader(logcatProc.getInputStream()));
            log = new StringBuilder();
            final String separator = System.getProperty("line.separator");
            String line;

            // The device info ends with a space and no line separator, so the first logcat line
            // continues on the same line, as in "... HOST x 01-01 ...".
            addFullDeviceInfo(log);
            while ((line = bufferedReader.readLine()) != null) {
                log.append(line);
                log.append(separator);
            }

            File address = new File(FileUtils.getDirectory("12app"));
            // The result of mkdirs is not checked; if the directory cannot be created, FileWriter
            // throws and the outer catch returns null.
            if (!address.exists()) {
                address.mkdirs();
            }

            logFile = new File(address, "log.txt");
            BufferedWriter file = null;
            // The inner finally closes the writer even when write fails, and the IOException still
            // reaches the outer catch.
            try {
                file = new BufferedWriter(new FileWriter(logFile));
                file.write(log.toString());
            } finally {
                if (file != null) {
                    file.close();
                }
            }

        } catch (IOException e) {
            // Only the message is logged. On any failure, null is returned.
            L.e(e.getMessage());
            logFile = null;
        } finally {
            // Closing the reader failing is ignored so that a file already written is still
            // returned.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    //Ignore
                }
            }
        }

        return logFile;
    }

    /**
     * Appends space-separated "NAME value" pairs for fixed Build fields and returns the same
     * builder; the caller ignores the return value.
     */
    private static StringBuilder addFullDeviceInfo(StringBuilder result) {
        result.append("RELEASE " + Build.VERSION.RELEASE + " ");
        result.append("DEVICE " + Build.DEVICE + " ");
        result.append("MODEL " + Build.MODEL + " ");
        result.append("PRODUCT " + Build.PRODUCT + " ");
        result.append("BRAND " + Build.BRAND + " ");
        result.append("DISPLAY " + Build.DISPLAY + " ");
        result.append("CPU_ABI " + Build.CPU_ABI + " ");
        result.append("CPU_ABI2 " + Build.CPU_ABI2 + " ");
        result.append("UNKNOWN " + Build.UNKNOWN + " ");
        result.append("HARDWARE " + Build.HARDWARE + " ");
        result.append("ID " + Build.ID + " ");
        result.append("MANUFACTURER " + Build.MANUFACTURER + " ");
        result.append("SERIAL " + Build.SERIAL + " ");
        result.append("USER " + Build.USER + " ");
        result.append("HOST " + Build.HOST + " ");

        return result;
    }
}
