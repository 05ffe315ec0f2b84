package ch.dordario.apgconnect.d;

import android.util.Log;

public final class Diagnostics
{
    public enum LogCategory { SYSTEM, STORAGE, NETWORKING, SECURITY }

    private static final String TAG = "APGConnect";

    private Diagnostics() {
    }

    public static void log(LogCategory category, String message) {
        Log.d(TAG, category + ": " + message);
    }

    public static void log(LogCategory category, String message, Throwable throwable) {
        Log.d(TAG, category + ": " + message, throwable);
    }

    public static void logError(LogCategory category, String message) {
        Log.e(TAG, category + ": " + message);
    }
}
