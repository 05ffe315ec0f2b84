// Stand-in for GMS Analytics' com.google.android.gms.analytics.GoogleAnalytics (its classes are not
// served by the registry). Hits are kept by their tracker, never sent; the client id is a random
// id kept in the app's preferences, as an install's id.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final String clientId;

    private GoogleAnalytics(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("gms_analytics", Context.MODE_PRIVATE);
        String id = preferences.getString("clientId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("clientId", id).apply();
        }
        clientId = id;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics(context.getApplicationContext());
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId, clientId);
    }
}
