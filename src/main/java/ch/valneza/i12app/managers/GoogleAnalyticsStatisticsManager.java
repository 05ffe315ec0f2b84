/*
 * Contract for sending Google Analytics hits: initialize with a Context, then send events or a
 * user status event.
 */
package ch.valneza.i12app.managers;

import android.content.Context;

public interface GoogleAnalyticsStatisticsManager {

    void initialize(Context context);

    void sendGoogleAnalyticsEvent(String category, String actionId, String actionLabel);

    void sendGoogleAnalyticsStatusEvent();
}
