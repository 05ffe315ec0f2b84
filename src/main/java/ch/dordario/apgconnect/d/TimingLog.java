/*
 * Collects Android TimingLogger timers per location update when logging is turned on in the
 * manifest meta-data. addSplit2 adds splits to a timer that is created on first use and keyed by
 * the update's hash code. dumpTimer writes that timer to the log and drops it, so a later split
 * starts a new timer. Both do nothing until init has read the flag as true.
 */
package ch.dordario.apgconnect.d;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TimingLogger;

import ch.dordario.apgconnect.a.a.LocationUpdate;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TimingLog
{
    /**
     * Timers are keyed by timerTag and removed once dumped.
     */
    private static ConcurrentHashMap timers = new ConcurrentHashMap();

    private static boolean enabled;

    static {
        enabled = false;
    }

    public static void init(Context context)
    {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            // metaData is null when the manifest declares no meta-data
            if (bundle != null) {
                // A missing key gives false, which leaves logging off.
                enabled = bundle.getBoolean("apgconnect-enableLogging");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }

    public static void dumpTimer(LocationUpdate locationUpdate)
    {
        if(enabled)
        {
            String tag = timerTag(locationUpdate);
            dumpTimerByTag(tag);
        }
    }

    public static void addSplit2(LocationUpdate locationUpdate, String tag)
    {
        if (enabled)
        {
            String tag1 = timerTag(locationUpdate);
            addSplitTo(tag1, tag);
        }
    }

    private static void addSplitTo(String timerTag, String splitTag)
    {
        TimingLogger logger = getOrCreateTimer(timerTag);
        logger.addSplit(splitTag);
    }

    private static String timerTag(LocationUpdate locationUpdate)
    {
        // Updates with equal hash codes share one timer.
        return "LocationTimer#" + locationUpdate.hashCode();
    }

    private static void dumpTimerByTag(String tag)
    {
        // Dumping an unknown tag first creates an empty timer, which is logged and then removed
        // straight away.
        getOrCreateTimer(tag).dumpToLog();
        timers.remove(tag);
    }

    private static TimingLogger getOrCreateTimer(String tag)
    {
        // A new logger is built on every call but kept only when no timer exists yet for the tag.
        timers.putIfAbsent(tag, new TimingLogger("APGconnect", tag));
        return (TimingLogger) timers.get(tag);
    }

}
