/*
 * Collects one analytics event's name and parameters in an Android Bundle for StatisticsManager to
 * log. Helper methods add groups of keys: feed fields, the category, action and label trio,
 * campaign fields from a URL query, a client id and the user status. Optional values failing
 * Strings.isNotEmpty are left out, and story titles are cut to MAX_TITLE_SIZE characters.
 */
package ch.valneza.i12app.managers;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.utils.PaywallUtils;

import java.util.Set;

public class StatisticsEvent {

    String eventName;

    Bundle bundle;

    public StatisticsEvent(String eventName) {
        this.eventName = eventName;
        bundle = new Bundle();
    }

    public void putInt(String key, int value) {
        bundle.putInt(key, value);
    }

    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    public void addFeedParams(Feed item) {
        if (item == null)
            return;
        // Each value goes through Strings.checkNull first; the title is also cut.
        putString("item_id", Strings.checkNull(item.legacyId));
        putString("item_name", getCutStoryTitle(Strings.checkNull(item.title)));
        putString("item_category", Strings.checkNull(item.editionTitle));
    }

    public static final int MAX_TITLE_SIZE = 100;

    @NonNull
    public String getCutStoryTitle(String itemTitle) {
        String title;
        // A 130-character title becomes its first 100 characters, while one of exactly 100 is kept
        // whole. A null argument would throw here.
        if (itemTitle.length() > MAX_TITLE_SIZE) {
            title = itemTitle.substring(0, MAX_TITLE_SIZE);
        } else {
            title = itemTitle;
        }
        return title;
    }

    public void addBaseEventParameters(String event_category, String event_action) {
        addBaseEventParameters(event_category, event_action, null);
    }

    public void addBaseEventParameters(String event_category) {
        addBaseEventParameters(event_category, null, null);
    }

    public void addBaseEventParameters(String event_category, String event_action, String event_label) {
        if (Strings.isNotEmpty(event_category))
            putString("event_category", event_category);
        if (Strings.isNotEmpty(event_action))
            putString("event_action", event_action);
        if (Strings.isNotEmpty(event_label))
            putString("event_label", event_label);
    }

    public void addCampaignParameters(String url) {
        if (url == null)
            return;
        try {
            Uri uri = Uri.parse(url);
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            // Without utm_campaign nothing is added; with it all three keys are written, so a
            // query with utm_campaign but no utm_source still gets a source entry from
            // Strings.checkNull. Any failure goes to L.printStackTrace and leaves the event
            // sendable.
            if (!queryParameterNames.contains("utm_campaign"))
                return;
            putString("campaign", Strings.checkNull(uri.getQueryParameter("utm_campaign")));
            putString("medium", Strings.checkNull(uri.getQueryParameter("utm_medium")));
            putString("source", Strings.checkNull(uri.getQueryParameter("utm_source")));
        } catch (Throwable throwable) {
            L.printStackTrace(throwable);
        }

    }

    public void addClientId() {
        putString("clientId", PaywallUtils.getUniquePsuedoID());
    }

    public void addUserStatus() {
        putString("userStatus", PaywallUtils.getUserStatus());
    }
}
