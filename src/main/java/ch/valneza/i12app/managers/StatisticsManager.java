/*
 * Builds named analytics events for app actions and logs them through Firebase Analytics. Each
 * public action method fills a StatisticsEvent with its own keys, usually a category, an action
 * and an optional label, then hands it to sendEvent. sendEvent appends the current user status,
 * passes the event to L.e and calls logEvent only when the statistics flag in TAConfig is on. With
 * that flag on, initialize must run before the first event, since it creates the FirebaseAnalytics
 * instance and sets the uuid user property from PaywallUtils.getUniquePsuedoID.
 */
package ch.valneza.i12app.managers;

import android.content.Context;
import android.os.Bundle;

import ch.valneza.i12app.config.TAConfig;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.misc.events.OnPaywallLogoutEvent;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.utils.AndroidUtils;
import ch.valneza.i12app.utils.PaywallUtils;
import ch.valneza.unity.di.AppScope;

import com.melrefen.Alvi;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

@AppScope
public class StatisticsManager {

    Alvi alvi;

    /**
     * Stays null unless initialize ran with statistics enabled; the private sendEvent checks the
     * same flag before using it.
     */
    FirebaseAnalytics firebaseAnalytics;

    @Inject
    public StatisticsManager(Alvi alvi) {
        this.alvi = alvi;
    }

    public void initialize(Context context) {
        if (!TAConfig.isGoogleStatisticsEnabled)
            return;
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setUserProperty("uuid", PaywallUtils.getUniquePsuedoID());
    }

    /**
     * With chooserType sheet and networkType mail, the category is Network: sheet, the action
     * share and the label mail; networkType is also stored under the url key.
     */
    public void sendShareStatistics(Feed item, String networkType, String chooserType) {

        StatisticsEvent event = new StatisticsEvent("share");

        event.addFeedParams(item);

        event.putString("content_type", chooserType);
        event.putString("url", networkType);

        event.addBaseEventParameters("Network: " + chooserType, "share", networkType);

        sendEvent(event);
    }

    /**
     * Carries no keys of its own, so the bundle holds only the userStatus that sendEvent adds.
     */
    public void sendUserStatusUpdate() {
        sendEvent(new StatisticsEvent("userStatus"));
    }

    /**
     * Campaign keys appear only when the dynamic URL's query has utm_campaign; the build target
     * name is always added.
     */
    public void appOpen(String openType, String currentDynamicURL) {
        StatisticsEvent event = new StatisticsEvent("app_open");
        event.addBaseEventParameters("App Open", openType);
        event.addClientId();
        event.addCampaignParameters(currentDynamicURL);
        event.putString("AppBuildTarget", TAConfig.getCurrentTargetName());
        sendEvent(event);
    }

    /**
     * The article id serves as the label and is left out when empty.
     */
    public void widgetOpenApp(String articleId) {
        StatisticsEvent event = new StatisticsEvent("widgetOpenApp");
        event.addBaseEventParameters("Widget", "open app", articleId);
        sendEvent(event);
    }

    public void widgetFirstOpen() {
        StatisticsEvent event = new StatisticsEvent("widgetFirstShow");
        event.addBaseEventParameters("Widget", "first show");
        sendEvent(event);
    }

    public void widgetResize(String resized_size) {
        StatisticsEvent event = new StatisticsEvent("widgetResize");
        event.putString("widgetResize", resized_size);
        sendEvent(event);
    }

    /**
     * Only the category is set; item id and content type go in as plain strings.
     */
    public void selectContent(String itemId, String content_type) {
        StatisticsEvent event = new StatisticsEvent("select_content");
        event.putString("item_id", itemId);
        event.putString("content_type", content_type);
        event.addBaseEventParameters("Edition Select");
        sendEvent(event);
    }

    /**
     * story_cm is a fixed integer 1 stored alongside the feed keys.
     */
    public void viewItem(Feed item) {
        StatisticsEvent event = new StatisticsEvent("view_item");
        event.addFeedParams(item);
        event.addBaseEventParameters("Story", "open");
        event.putInt("story_cm", 1);
        sendEvent(event);
    }

    /**
     * A null item still sends the event with only the base keys; otherwise the edition title
     * appears under both openFirstStory and item_category.
     */
    public void openFirstStory(Feed item) {
        StatisticsEvent event = new StatisticsEvent("openFirstStory");
        if (item != null)
            event.putString("openFirstStory", Strings.checkNull(item.editionTitle));
        event.addFeedParams(item);
        event.addBaseEventParameters("Story", "open first");
        sendEvent(event);

    }

    /**
     * The begin event always reports page 1.
     */
    public void tutorialBegin(boolean fromStart) {
        StatisticsEvent event = new StatisticsEvent("tutorial_begin");
        event.putInt("page", 1);
        event.addBaseEventParameters("Tutorial", "begin", fromStart ? "start" : "menu");
        sendEvent(event);

    }

    /**
     * Pages arrive zero-based and are stored one-based, so page 2 is sent as 3. The label tells
     * whether the tutorial began at app start or from the menu.
     */
    public void tutorialComplete(int page, boolean fromStart) {
        StatisticsEvent event = new StatisticsEvent("tutorial_complete");
        event.putInt("page", page + 1);
        event.addBaseEventParameters("Tutorial", "complete", fromStart ? "start" : "menu");
        sendEvent(event);
    }

    public void introSwipe(String direction, int page, boolean fromStart) {
        StatisticsEvent event = new StatisticsEvent("introSwipe");
        event.putString("direction", direction);
        event.putInt("page", page + 1);
        event.addBaseEventParameters("Tutorial", "swipe", fromStart ? "start" : "menu");
        sendEvent(event);
    }

    public void swipeOverview(String direction, Feed feed) {
        StatisticsEvent event = new StatisticsEvent("swipeOverview");
        event.addFeedParams(feed);
        event.addBaseEventParameters("Story", "swipe", direction);
        sendEvent(event);
    }

    public void changeBookmarkNotification(String status) {
        StatisticsEvent event = new StatisticsEvent("changeBkmrkNotification");
        event.addBaseEventParameters("Bookmark", "notification change", status);
        sendEvent(event);
    }

    public void changeTextSize(String changeType, int progress) {
        StatisticsEvent event = new StatisticsEvent("changeTextSize");

        // The system type sends no label; any other type sends the size, so slider with 120 gives
        // label 120.
        event.addBaseEventParameters("Text Size", changeType, "system".equals(changeType) ? null : String.valueOf(progress));
        sendEvent(event);
    }

    public void loginEvent() {
        StatisticsEvent event = new StatisticsEvent("login");
        event.addBaseEventParameters("Log", "login");
        event.addClientId();
        sendEvent(event);
    }

    public void logout() {
        StatisticsEvent event = new StatisticsEvent("logout");
        event.addBaseEventParameters("Log", "logout");
        sendEvent(event);
    }

    public void introAnimationStatus(boolean hasIntro) {
        StatisticsEvent event = new StatisticsEvent("disableIntroAnimation");
        event.addBaseEventParameters("Animation", hasIntro ? "enabled" : "disabled");
        sendEvent(event);
    }

    /**
     * The same enabled or disabled word goes into both the action and pushStatus.
     */
    public void enabledPush(boolean pushStatus) {
        StatisticsEvent event = new StatisticsEvent("enablePush");
        event.addBaseEventParameters("Push", pushStatus ? "enabled" : "disabled");
        event.putString("pushStatus", !pushStatus ? "disabled" : "enabled");
        sendEvent(event);
    }

    public void mobileTV(Feed item, String channelName) {
        StatisticsEvent event = new StatisticsEvent("mobileTV");

        event.addFeedParams(item);
        event.addBaseEventParameters("Zattoo", "livestream start", channelName);
        sendEvent(event);
    }

    /**
     * Key mapping: editionString goes under galleryId and galleryID under item_id. The image index
     * becomes one-based text, so 0 is sent as 1.
     */
    public void swipeGallery(String editionString, String galleryID, int imageIndex, String type) {
        StatisticsEvent event = new StatisticsEvent("swipeGallery");
        event.putString("galleryId", editionString);
        event.putString("item_id", galleryID);
        event.putString("imageIndex", String.valueOf(imageIndex + 1));
        event.addBaseEventParameters("Gallery", "swipe", type);
        sendEvent(event);
    }

    public void paywall() {
        StatisticsEvent event = new StatisticsEvent("Paywall");
        event.addBaseEventParameters("Paywall", "Hit");
        sendEvent(event);
    }

    /**
     * The chosen answer becomes the label; question and poll id are plain strings.
     */
    public void rateStory(Feed item, String pollId, String quest, String answer) {
        StatisticsEvent event = new StatisticsEvent("rateStory");
        event.addFeedParams(item);
        event.putString("question", quest);
        event.putString("pollId", pollId);
        event.addBaseEventParameters("Rating", "rate", answer);
        sendEvent(event);
    }

    /**
     * rating_visible is always the string 1 for this event.
     */
    public void storyRatingVisibility(Feed item, String quest) {
        StatisticsEvent event = new StatisticsEvent("Rating_Visibility");
        event.addFeedParams(item);
        event.putString("question", quest);
        event.putString("rating_visible", "1");
        event.addBaseEventParameters("Rating", "visible");
        sendEvent(event);
    }

    /**
     * Carries the same campaign, client id and build target keys as appOpen, under a fixed
     * category and action.
     */
    public void campaignOpen(String currentDynamicURL) {
        StatisticsEvent event = new StatisticsEvent("campaignOpen");
        event.addBaseEventParameters("Campaign Open", "Campaign Open");
        event.addCampaignParameters(currentDynamicURL);
        event.addClientId();
        event.putString("AppBuildTarget", TAConfig.getCurrentTargetName());
        sendEvent(event);
    }

    /**
     * Unlike most senders, a null feed sends nothing. The screen name is story/ followed by the
     * title cut to 100 characters, so it is at most 106 characters long.
     */
    public void storyScreenView(Feed firstFeedItem) {
        if (firstFeedItem == null)
            return;
        StatisticsEvent event = new StatisticsEvent("custom_screen_view");
        event.putString("screen_name", "story/" + event.getCutStoryTitle(Strings.checkNull(firstFeedItem.title)));
        event.addFeedParams(firstFeedItem);
        sendEvent(event);
    }

    /**
     * The screen name goes through unchanged, without feed or category keys.
     */
    public void screenView(String screenName) {
        StatisticsEvent event = new StatisticsEvent("custom_screen_view");
        event.putString("screen_name", screenName);
        sendEvent(event);
    }


    /**
     * Every event reaches L.e, even when statistics are off.
     */
    private void sendEvent(String name, Bundle params) {
        L.e("EventName:" + name + " Parameters:" + AndroidUtils.bundle2string(params));
        if (TAConfig.isGoogleStatisticsEnabled)
            firebaseAnalytics.logEvent(name, params);
    }

    public void sendEvent(StatisticsEvent event) {
        // User status is read at send time, so each event reports the status that holds when it is
        // sent.
        event.addUserStatus();
        sendEvent(event.eventName, event.bundle);
    }

    public void onEvent(OnPaywallLogoutEvent event) {
    }

}
