/*
 * Creates one Facebook AppEventsLogger from the injected Context at construction and keeps it in a
 * private final field.
 */
package ch.valneza.i12app.managers.statistics;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import javax.inject.Inject;

public class FacebookStatisticsManager {

    private final AppEventsLogger logger;

    @Inject
    public FacebookStatisticsManager(Context context) {
        logger = AppEventsLogger.newLogger(context);
    }

}
