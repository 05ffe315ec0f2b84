/*
 * Public entry point, a process-wide singleton, that turns log input (text, maps or bundles) into
 * text and sends it to per-type log files and to on-screen overlays. Maps are wrapped and rendered
 * as indented JSON before they reach the single text path. That path checks the master flag set by
 * init, then the separate file and UI tracking flags. init must run first: it stores the context
 * used by file logging, sets up the UI layer through InternalAlvi and, when enabled, a shake
 * detector that clears the overlay. Log files can be shared through an email intent that carries a
 * FileProvider URI.
 */
package com.melrefen;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Alvi {

    /**
     * Created eagerly; getInstance always returns this one object.
     */
    private static Alvi alvi = new Alvi();
    private static final int SPACES_TO_INDENT_EACH_LVL = 4;
    /**
     * Master switch, set only by init; every log path returns early while it is false.
     */
    boolean isEnabled = false;
    /**
     * Set by enable and disable; overlay output flows only while it is true.
     */
    boolean isUITrackingEnabled = false;
    boolean isFileTrackingEnabled = true;
    private AlviOptions alviOptions = new AlviOptions.Builder().build();
    private Context applicationContext;
    LogShakeDetector logShakeDetector;

    private Alvi() {
    }

    public static Alvi getInstance() {
        return alvi;
    }

    /**
     * Throws IllegalArgumentException before changing any state when options are null.
     * InternalAlvi.enable runs even when enable is false, but overlay output still waits for a
     * call to enable() to set UI tracking.
     */
    public void init(Context context, AlviOptions alviOptions, boolean enable) {
        if (alviOptions == null) {
            throw new IllegalArgumentException("please setup AlviOptions in IAnalyticsSdk.init() call");
        }

        applicationContext = context;
        isEnabled = enable;
        this.alviOptions = alviOptions;

        // The shake detector exists only on this path, which is why the pause and resume hooks
        // check isEnabled before touching it.
        if(enable) {
            logShakeDetector = new LogShakeDetector(context);
            logShakeDetector.init();
        }

        InternalAlvi.enable(context, this.alviOptions);
    }

    public void clearUI() {
        if (isUITrackingEnabled) {
            InternalAlvi.clear();
        }
    }

    public void addLoggerOverlay(ILoggerOverlay value) {
        InternalAlvi.addLoggerOverlay(value, false);
    }

    public void addLoggerOverlay(ILoggerOverlay value, Boolean isEnabled) {
        InternalAlvi.addLoggerOverlay(value, isEnabled);
    }

    /**
     * Nests the map under one key, so type "click" with {"id": 3} is logged as {"click": {"id":
     * 3}}; any exception is swallowed.
     */
    public void log(String type, Map<String, Object> map, String UIOverlay) {
        try {
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put(type, map);
            log(objectMap, UIOverlay);
        } catch (Exception e) {
        }
    }

    public void log(Map<String, Object> map, String UIOverlay) {
        if (!isEnabled) return;
        try {
            JSONObject obj = new JSONObject(map);
            // Indents each level by four spaces, then strips every backslash, so JSON escapes such
            // as \" or \/ appear as their plain characters.
            String text = obj.toString(SPACES_TO_INDENT_EACH_LVL).replace("\\", "");
            log(text, UIOverlay);
        } catch (Exception e) {
        }
    }

    public void log(String type, Bundle bundle, String UIOverlay) {
        try {
            log(type, ExtensionsKt.toMap(bundle), UIOverlay);
        } catch (Exception e) {
        }
    }

    public void log(Bundle bundle, String UIOverlay) {
        try {
            log(ExtensionsKt.toMap(bundle), UIOverlay);
        } catch (Exception e) {
        }
    }

    /**
     * Sends text to the type's log file and to the overlay named by UIOverlay; the same string
     * selects both, and each target has its own flag.
     */
    public void log(String text, String UIOverlay) {
        if (!isEnabled) return;

        if (isFileTrackingEnabled) {
            AlviFilesLogger.getInstance(applicationContext).getLogger(UIOverlay).log(text);
        }

        if (isUITrackingEnabled) {
            InternalAlvi.log(text, UIOverlay);
        }

    }

    public void enable(Context context, AlviOptions options) {
        isUITrackingEnabled = true;
        InternalAlvi.enable(context, options);
    }

    public void enable(Context context) {
        isUITrackingEnabled = true;
        InternalAlvi.enable(context, alviOptions);
    }

    public void disable() {
        InternalAlvi.disable();
        isUITrackingEnabled = false;
    }

    /**
     * Reports the overlay tracking flag, not the field set by init.
     */
    public boolean isEnabled() {
        return isUITrackingEnabled;
    }

    public void enableFileLogger(boolean isEnabled) {
        isFileTrackingEnabled = isEnabled;
    }

    public void onApplicationPause(){
        if(isEnabled) {
            logShakeDetector.disable();
        }
    }

    public void onApplicationResume(){
        if(isEnabled) {
            logShakeDetector.enable();
        }
    }

    /**
     * Fetching the logger creates the folder and file if they are absent; for type "net" the path
     * ends in .AlviFileLogger/events_net.log under the external cache directory.
     */
    public String getPathToLogFile(String type){
        return AlviFilesLogger.getInstance(applicationContext).getLogger(type).getLoggerFileDirectory(applicationContext);
    }

    public void sendLoggerFileViaEmail(Context activity, String sub, String message, String title, String type) {

        // Below Android 11 the file goes through a SENDTO mailto intent inside a chooser; from
        // Android 11 on, a plain SEND intent is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

            Intent gmailIntent = new Intent(Intent.ACTION_SENDTO);
            gmailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            gmailIntent.setData(Uri.parse("mailto:?body=" + Uri.encode(message)));
            gmailIntent.putExtra(Intent.EXTRA_SUBJECT, sub);
            // The authority is the package name plus this suffix and must match a declared
            // FileProvider, or getUriForFile throws.
            Uri logUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".logger.overlay.fileprovider", new File(getPathToLogFile(type)));
            gmailIntent.putExtra(Intent.EXTRA_STREAM, logUri); // content uri of the actual file
            // Setting ClipData lets the read-permission grant cover the attachment URI.
            gmailIntent.setClipData(ClipData.newRawUri("", logUri));
            gmailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(gmailIntent, title);
            // NEW_TASK lets a non-Activity Context start the chooser.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(chooser);

        } else {

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("file/*");
            File logFile= new File(getPathToLogFile(type));
            Uri uri;
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".logger.overlay.fileprovider", logFile);
            emailIntent.putExtra(Intent.EXTRA_TEXT, message);
            // Add the attachment by specifying a reference to our custom ContentProvider
            // and the specific file of interest
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, sub);
            emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // setFlags replaces all flags with the read grant alone.
            emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // When no app can handle the intent, nothing is started and no error is raised.
            if (emailIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(emailIntent);
            }
        }
    }

}
