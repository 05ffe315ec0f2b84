/*
 * Wraps one Google Analytics Tracker created in initialize and sends event hits through it when
 * the statistics flag in TAConfig is on. initialize must run before sendGoogleAnalyticsEvent while
 * that flag is on, because the tracker stays unset until then. The status method derives a user
 * status string from PaywallUtils and remembers the last one so repeats stop early.
 */
package ch.valneza.i12app.managers;

import android.content.Context;

import ch.valneza.i12app.config.TAConfig;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.utils.PaywallUtils;
import ch.valneza.unity.di.AppScope;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import javax.inject.Inject;

@AppScope
public class GoogleAnalyticsStatisticsManagerImpl implements GoogleAnalyticsStatisticsManager {

    private Tracker tracker;
    private String lastStatusString;

    @Inject
    public GoogleAnalyticsStatisticsManagerImpl() {

    }

    public void initialize(Context context) {
        if (!TAConfig.isGoogleStatisticsEnabled)
            return;
        tracker = GoogleAnalytics.getInstance(context).newTracker("UA-00000000-1");
        // Automatic activity tracking is turned off, so only hits sent explicitly reach the
        // tracker.
        tracker.enableAutoActivityTracking(false);
    }

    private void sendGAStatusEvent() {
        L.e("sendGoogleAnalyticsStatusEvent");
        sendGoogleAnalyticsStatusEvent();
    }

    @Override
    public void sendGoogleAnalyticsStatusEvent() {
        String statusString;
        if (PaywallUtils.isPaywallProfileExist()) {
            statusString = "login";
        } else {
            statusString = "anonymous-free";
        }

        // A subscription overrides the profile check: a user with a paywall profile and an in-app
        // subscription ends up as app-subscription, not login.
        if (PaywallUtils.isInAppSubscribed()) {
            statusString = "app-subscription";
        }

        // A status equal to the last recorded one returns here and is not stored again.
        if (Strings.isNotEmpty(lastStatusString) && statusString.equals(lastStatusString)) {
            L.e("not send same event send previous = " + statusString);
            return;
        }
        lastStatusString = statusString;
    }

    @Override
    public void sendGoogleAnalyticsEvent(String category, String actionId, String actionLabel) {
        L.e("send ga event category %s id %s %s", category, actionId, actionLabel);
        // The L.e call runs even with statistics disabled; this return then keeps the tracker,
        // which initialize leaves unset in that mode, from being used.
        if (!TAConfig.isGoogleStatisticsEnabled)
            return;
        // Each hit carries a fixed value of 1.
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(actionId)
                .setLabel(actionLabel)
                .setValue(1)
                .build());
    }

}
