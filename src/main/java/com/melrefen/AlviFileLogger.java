/*
 * Writes one day's log entries for one type to a file in the external cache directory. The file's
 * first line holds the day it belongs to. On construction, an existing file whose first line is
 * not today's date is truncated to just today's date, and a new file starts with that date. Each
 * log call then appends a timestamped line. When storage is unavailable or the file cannot be
 * created, outputFile stays null and logging does nothing.
 */
package com.melrefen;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class AlviFileLogger {

    private final String LOG_FILE_NAME = "events_%s.log";
    private final String LOG_FILE_FOLDER = ".AlviFileLogger";
    private final String DATE_FORMAT = "dd-MM-yyyy";
    private final String LOG_ITEM_DATE_FORMAT = "dd-MM-yyyy HH:mm:ss.SSS";
    private File outputFile;
    private String type;
    /**
     * Shared formatter for entry timestamps; the date-only formatter is built per call in
     * getCurrentDate.
     */
    private SimpleDateFormat logItemDateFormat = new SimpleDateFormat(LOG_ITEM_DATE_FORMAT);

    public AlviFileLogger(Context context, String type) {
        this.type = type;
        init(context);
    }

    public void init(Context applicationContext) {
        // Read-only storage also passes here, unlike the writable check in log.
        if (isExternalStorageReadable()) {

            File logFolder = new File(applicationContext.getExternalCacheDir(), LOG_FILE_FOLDER);
            outputFile = new File(applicationContext.getExternalCacheDir(), LOG_FILE_FOLDER + "/" + getFileName(type));

            if (!logFolder.exists())
                logFolder.mkdirs();

            boolean newFile = false;

            if (!outputFile.exists()) {
                try {
                    outputFile.createNewFile();
                    newFile = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    // A null file turns later log calls into no-ops.
                    outputFile = null;
                }
            } else {
                // Only existing files need a date check; new ones get the date header below.
                checkFileDate();
            }

            if (newFile && outputFile != null) {
                String currentDate = getCurrentDate();
                initFileWithCurrentDate(currentDate);
            }

        }
    }

    /**
     * Opens the file in append mode on each call and closes it right away, giving lines of the
     * form "<date time>: data".
     */
    public void log(String data) {
        if (isExternalStorageWritable() && outputFile != null) {
            try {
                BufferedWriter bufferedWriter;
                bufferedWriter = new BufferedWriter(new FileWriter(outputFile, true));
                String outputLogString = logItemDateFormat.format(new Date()) + ": " + data;
                bufferedWriter.append(outputLogString);
                bufferedWriter.newLine();
                bufferedWriter.close();
            }catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public String getLoggerFileDirectory(Context applicationContext){
        return applicationContext.getExternalCacheDir().getAbsolutePath() + "/" + LOG_FILE_FOLDER + "/" + getFileName(type);
    }

    private void checkFileDate(){
        String logDate = null;
        String currentDate = getCurrentDate();
        try {
            if(outputFile == null){
                return;
            }

            BufferedReader reader = new BufferedReader(new FileReader(outputFile));
            // readLine drops the CRLF written by initFileWithCurrentDate, so a same-day header
            // compares equal to today's date.
            logDate = reader.readLine();
            reader.close();
        } catch(IOException e) {
        }

        // A read failure or an empty first line leaves logDate null or blank, which also leads to
        // a reset.
        if(logDate != null && logDate.length() > 0 && currentDate.equals(logDate)){
            return;
        }

        initFileWithCurrentDate(currentDate);
    }

    private String getCurrentDate(){
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        return dateFormat.format(new Date());
    }

    private void initFileWithCurrentDate(String currentDate){
        try {
            // Opening a PrintWriter on the file truncates it, so older entries are dropped.
            PrintWriter pw = new PrintWriter(outputFile);
            pw.print(currentDate+"\r\n");
            pw.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    private boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        return (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state));
    }

    private String getFileName(String type){
        return String.format(Locale.US, LOG_FILE_NAME, type);
    }

}
