/*
 * A static logging front end over android.util.Log: each public level method checks isDebug, then
 * either prints an object (stack trace for a Throwable) or a String.format result through
 * Log.println. The tag depends on the same flag. In debug mode it is built from the caller's
 * class, method and line. Otherwise _tag or TAG is used. With _debug at false, isDebug returns
 * false, so the gated methods log nothing.
 */
package ch.valneza.i12app.misc.helpers;

import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Set;

public class L {

    /**
     * Priority constant for the println method; use Log.d.
     */
    private static final int DEBUG = 3;

    /**
     * Priority constant for the println method; use Log.e.
     */
    private static final int ERROR = 6;

    /**
     * Priority constant for the println method; use Log.i.
     */
    private static final int INFO = 4;

    /**
     * Priority constant for the println method; use Log.v.
     */
    private static final int VERBOSE = 2;

    /**
     * Priority constant for the println method; use Log.wtf.
     */
    private static final int ASSERT = 7;

    /**
     * Priority constant for the println method; use Log.w.
     */
    private static final int WARN = 5;

    /**
     * Boxed so it can hold null, which isDebug treats as true; nothing in this class assigns it
     * after initialisation.
     */
    private static Boolean _debug = false;
    /**
     * Read only when debug is off; null falls back to TAG.
     */
    private static String _tag;
    private static final String TAG = "";

    /**
     * check prints this twice above and twice below its message so the entry stands out in logcat.
     */
    private static final String SEPARATOR = "+++++++++++++++++++++++++++++++++++++";

    public static void v(Object msg) {
        if (shouldLog(VERBOSE)) {
            log(VERBOSE, msg);
        }
    }

    public static void v(String s, Object... args) {
        if (shouldLog(VERBOSE)) {
            log(VERBOSE, s, args);
        }
    }

    public static void d(Object msg) {
        if (shouldLog(DEBUG)) {
            log(DEBUG, msg);
        }
    }

    public static void d(String s, Object... args) {
        if (shouldLog(DEBUG)) {
            log(DEBUG, s, args);
        }
    }

    public static void i(Object message) {
        if (shouldLog(INFO)) {
            log(INFO, message);
        }
    }

    public static void i(String s, Object... args) {
        if (shouldLog(INFO)) {
            log(INFO, s, args);
        }
    }

    public static void w(Object message) {
        if (shouldLog(WARN)) {
            log(WARN, message);
        }
    }

    public static void w(String s, Object... args) {
        if (shouldLog(WARN)) {
            log(WARN, s, args);
        }
    }

    public static void e(Object message) {
        if (shouldLog(ERROR)) {
            log(ERROR, message);
        }
    }

    public static void e(String s, Object... args) {
        if (shouldLog(ERROR)) {
            log(ERROR, s, args);
        }
    }

    public static void wtf(Object message) {
        if (shouldLog(ASSERT)) {
            log(ASSERT, message);
        }
    }

    public static void check(Object message) {
        if (shouldLog(ERROR)) {
            log(ERROR, SEPARATOR);
            log(ERROR, SEPARATOR);
            log(ERROR, message);
            log(ERROR, SEPARATOR);
            log(ERROR, SEPARATOR);
        }
    }

    public static void printStackTrace(Throwable throwable) {
        // Goes to System.err through Throwable.printStackTrace rather than through Log, but is
        // gated on the same flag.
        if (isDebug()) {
            throwable.printStackTrace();
        }
    }

    public static void wtf(String s, Object... args) {
        if (shouldLog(ASSERT)) {
            log(ASSERT, s, args);
        }
    }

    public static void wtf() {
        if (shouldLog(ASSERT)) {
            log(ASSERT, "WTF");
        }
    }


    /**
     * The priority is ignored, so no level can be enabled on its own: isDebug turns every level on
     * or off together.
     */
    private static boolean shouldLog(int priority) {
        return isDebug();
    }

    /**
     * A Throwable becomes its full stack trace via a StringWriter; anything else goes through
     * String.valueOf, so null prints as "null". Text that Strings.isEmpty reports as empty is
     * replaced by a pair of quote marks, so the entry is visibly empty rather than blank.
     */
    private static void log(int priority, Object message) {
        String x = "";
        if (message instanceof Throwable) {
            Throwable tr = (Throwable) message;
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            tr.printStackTrace(pw);
            x = sw.toString();
        } else {

            x = String.valueOf(message);
            if (Strings.isEmpty(x))
                x = "\"\"";

        }
        Log.println(priority, getTag(isDebug()), x);
    }

    /**
     * A bad format such as "%d" with a String argument throws inside String.format. It is caught
     * and logged at ERROR through e, so the intended message is dropped and the caller never sees
     * the exception.
     */
    private static void log(int priority, String message, Object... args) {
        try {
            String logMessage = String.format(message, args);
            Log.println(priority, getTag(isDebug()), logMessage);
        } catch (Exception e) {
            e(e);
        }
    }

    private static boolean isDebug() {
        if (_debug != null) {
            return _debug;
        } else {
            return true;
        }
    }

    private static String getTag(boolean debug) {
        if (debug) {
            // frame of the code that called the public logging method
            StackTraceElement traceElement = Thread.currentThread().getStackTrace()[5];
            String fullClassName = traceElement.getClassName();
            String className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1, fullClassName.length());
            String methodName = traceElement.getMethodName();
            int lineNumber = traceElement.getLineNumber();

            StringBuilder stringBuilder = new StringBuilder(className);
            StringBuilder tag = stringBuilder
                    .append(".").append(methodName)
                    .append("():").append(lineNumber);
            return tag.toString();

        } else {
            // Release tag: the configured _tag, or the constant TAG when none is set.
            return _tag == null ? TAG : _tag;
        }
    }

    /**
     * Protected rather than private, so the class can be subclassed but is not meant to be
     * instantiated directly.
     */
    protected L() {
    }

    public static void dumpIntent(Intent i) {
        if (!isDebug()) {
            return;
        }
        if (i == null) {
            check("dump intent is null");
            return;
        }

        BaseBundle bundle = i.getExtras();

        // Everything, including the Data line, sits inside this branch, so an intent with a data
        // URI but no extras prints nothing.
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            Iterator<String> it = keys.iterator();
            e("Dumping Intent start");
            while (it.hasNext()) {
                String key = it.next();
                e("[" + key + "=" + bundle.get(key) + "]");
            }
            if (i.getData() != null) {
                e("Data " + i.getData().toString());
            }
            e("Dumping Intent end");
        }
    }

    /**
     * Not gated itself, but every line goes through e, so it follows the same debug flag; the
     * output also includes the getStackTrace and printCurrentStackTrace frames.
     */
    public static void printCurrentStackTrace() {
        StackTraceElement[] stackTrace =
                Thread.currentThread().getStackTrace();
        for (StackTraceElement el : stackTrace) {
            e(el.getFileName() + " line:" + el.getLineNumber() + " method: " + el.getMethodName());
        }
    }
}
