/*
 * Builds analytics events as StatisticsEvent bundles with a shared set of keys and hands each one
 * to FirebaseTrackerController.sendEvent. Screens call the public track methods directly. Gallery
 * swipes, paywall overlay events, account changes and registration callbacks arrive through
 * listeners that init registers. pianoOverlayUnityArticle is remembered while an overlay is open
 * so that later overlay and login events carry that article's parameters, and
 * tracker.lastScreenName is set before article-related events are sent. onDestroy detaches the
 * overlay and registration listeners at the end of the scope.
 */
package ch.valneza.i12app.domain.analytics.firebase

import android.net.Uri
import android.os.Bundle

import ch.valneza.i12app.domain.paywall.PaywallOverlayCustomJSEvent
import ch.valneza.i12app.domain.paywall.PaywallOverlayEvent
import ch.valneza.i12app.domain.paywall.PaywallOverlayEventBack
import ch.valneza.i12app.domain.paywall.PaywallOverlayEventOpen
import ch.valneza.i12app.domain.paywall.PaywallOverlayOpenRegistration
import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer
import ch.valneza.i12app.domain.paywall.PaywallPianoOverlayListenerImpl
import ch.valneza.i12app.entities.Edition
import ch.valneza.i12app.entities.Feed
import ch.valneza.i12app.managers.accounts.AccountsProvider
import ch.valneza.i12app.utils.PaywallUtils
import ch.valneza.i12app.utils.analytics.FirebaseTrackingUtils
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.piano.model.analytics.PianoEventData
import ch.valneza.unity.piano.ui.PianoOverlayListener
import ch.valneza.unity.sdk.model.data.UnityArticle

import com.melrefen.analytics.StatisticsEvent

import javax.inject.Inject

/**
 * Sends app specific analytics events (paywall, settings, tutorial, piano overlay, ...) through the Firebase tracker.
 */
@ActivityScope
class FirebaseEventsTracker @Inject constructor(
    private val tracker: FirebaseTrackerController,
    private val firebaseTrackingUtils: FirebaseTrackingUtils,
    private val unityTrackingManagerDelegate: UnityTrackingManagerDelegate,
    private val pianoOverlayListener: PianoOverlayListener,
    private val accountsProvider: AccountsProvider,
    private val pianoPaywallInitializer: PaywallPianoInitializer
) {

    /**
     * Article of the overlay that is currently open. It is set by PaywallOverlayEventOpen and
     * cleared only by a user-initiated back event. Custom JS overlay events and the login, logout
     * and register events read it so they can attach article parameters.
     */
    private var pianoOverlayUnityArticle: UnityArticle? = null

    private val localTrackingListener: UnityTrackingManager =
        object : UnityTrackingManager {
            // Adapter that forwards gallery swipes from the delegate to the private
            // trackGallerySwipe; slideShowId is not passed on.
            override fun trackGallerySwipe(
                article: UnityArticle,
                slideShowId: String?,
                lastPictureIndex: Int,
                currentPictureIndex: Int,
                isFullscreen: Boolean
            ) {
                this@FirebaseEventsTracker.trackGallerySwipe(
                    article,
                    lastPictureIndex,
                    currentPictureIndex,
                    isFullscreen
                )
            }
        }

    /**
     * Kept in a field so that onDestroy removes the same instance it added; lambdas compare by
     * identity, so a new lambda would not match. Overlay event types not listed here fall into the
     * empty else branch and are ignored.
     */
    private val pianoOverlayEventsListener: (PaywallOverlayEvent) -> Unit = { event ->
        when (event) {
            is PaywallOverlayEventOpen -> {
                pianoOverlayUnityArticle = event.unityArticle
                trackPianoOverlay("overlay_show", event.firebasePianoModel, unityArticle = event.unityArticle)
            }
            is PaywallOverlayOpenRegistration -> {
                trackPianoLoginLogoutRegister("registration", "registration_start")
            }
            is PaywallOverlayEventBack -> {
                // Back events raised by business logic keep the remembered article and send
                // nothing. Only a user back clears the article and sends overlay_close with label
                // "close".
                if (event.isFromBusinessLogic.not()) {
                    pianoOverlayUnityArticle = null
                    trackPianoOverlay("overlay_close", event.firebasePianoModel, action = "close", unityArticle = event.unityArticle)
                }
            }
            is PaywallOverlayCustomJSEvent -> {
                handleOverlayCustomJSEvent(event.eventData)
            }
            else -> { }
        }
    }
    /**
     * Does nothing unless the OIDC login is active. On each change it resets the user id, which
     * becomes null when no user info is available. Whether a paywall profile exists then decides
     * between login_success and logout_success, both sent under the event name "login".
     */
    private val accountChangeListener = AccountsProvider.AccountChangedListener {
        if (PaywallUtils.isOIDCLogin().not())
            return@AccountChangedListener

        val oidcUserInfo = PaywallUtils.getOIDCUserInfo()
        tracker.setUserId(oidcUserInfo?.tamediaId)
        if (PaywallUtils.isPaywallProfileExist())
            trackPianoLoginLogoutRegister(
                eventName = "login",
                eventAction = "login_success"
            )
        else
            trackPianoLoginLogoutRegister(
                eventName = "login",
                eventAction = "logout_success"
            )
    }

    /**
     * Stored for the same reason as the overlay listener, so that remove in onDestroy finds this
     * exact instance.
     */
    private val oneLogRegistrationListener: () -> Unit = {
        trackOneLogRegistration()
    }

    init {
        // Registration happens at construction. Because of the safe cast, overlay events arrive
        // only when the injected listener is a PaywallPianoOverlayListenerImpl.
        unityTrackingManagerDelegate.addLocalTrackingListener(localTrackingListener)
        accountsProvider.addAccountChangedListener(accountChangeListener)
        (pianoOverlayListener as? PaywallPianoOverlayListenerImpl)?.addListener(pianoOverlayEventsListener)

        // Sets the user id once at start, so events sent before any account change already carry
        // the current OIDC user, or null.
        val oidcUserInfo = PaywallUtils.getOIDCUserInfo()
        tracker.setUserId(oidcUserInfo?.tamediaId)

        pianoPaywallInitializer.oneLogRegistrationListeners.add(oneLogRegistrationListener)
    }

    private fun trackGallerySwipe(
        article: UnityArticle,
        lastPictureIndex: Int,
        currentPictureIndex: Int,
        isFullscreen: Boolean
    ) {
        // A swipe that lands on the same picture sends nothing; for example, last 2 and current 2
        // return here, while last 2 and current 3 are tracked.
        if (lastPictureIndex == currentPictureIndex) return

        val event = getBaseStatisticEvent(
            eventName = "slideshow",
            eventCategory = "Slideshow",
            action = "swipe",
            label = if (isFullscreen) "fullscreen" else "embedded"
        )

        firebaseTrackingUtils.updateEventWithUnityArticle(event, article, null)
        // A null article id becomes an empty string before screen-name adjustment. The value is
        // assigned before sendEvent, so it is already in place when the event goes out.
        tracker.lastScreenName = firebaseTrackingUtils.adjustScreenNameParam(article.id ?: "")

        tracker.sendEvent(event)
    }

    fun trackPaywallHit(triggerPurchaseScreen: String?) {
        // Built directly instead of through getBaseStatisticEvent, so it uses paywall_action
        // rather than event_action. Screen names are added only when a trigger screen is given.
        val bundle = StatisticsEvent("paywall_hit").apply {
            putString("event", "paywall_hit")
            putString("event_category", "Paywall")
            putString("paywall_action", "hit")
            putString("pagetype", "list")
            triggerPurchaseScreen?.let {
                putString("screen_name", adjustScreenName(it))
                putString("custom_screen_name", adjustScreenName(it))
            }
        }
        tracker.sendEvent(bundle)
    }

    fun trackInAppPurchase(ecommerceTrackingBundle: Bundle?, triggerPurchaseScreen: String?) {
        // With no ecommerce bundle nothing is sent. Otherwise the keys below are added to a
        // StatisticsEvent built from that bundle.
        ecommerceTrackingBundle ?: return
        val bundle = StatisticsEvent("ecommerce_purchase", ecommerceTrackingBundle).apply {
            putString("event", "purchase")
            putString("event_category", "E-Commerce")
            putString("event_action", "purchase")
            putString("pagetype", "list")
            triggerPurchaseScreen?.let {
                putString("screen_name", adjustScreenName(it))
                putString("custom_screen_name", adjustScreenName(it))
            }
        }

        tracker.sendEvent(bundle)
    }

    private fun adjustScreenName(screenName: String): String {
        return firebaseTrackingUtils.adjustScreenNameParam(screenName)
    }

    fun trackCampaignOpen(url: String?) {
        url ?: return
        val event = getBaseStatisticEvent("campaign_open", "Campaign Open", "Campaign Open")

        with (Uri.parse(url)) {
            // A missing UTM parameter becomes an empty string. For example,
            // "…?utm_campaign=spring" yields campaign "spring", with medium "" and source "".
            event.putString("campaign", getQueryParameter("utm_campaign") ?: "")
            event.putString("medium", getQueryParameter("utm_medium") ?: "")
            event.putString("source", getQueryParameter("utm_source") ?: "")
        }
        tracker.sendEvent(event)
    }

    fun trackLogin(isLogin: Boolean) {
        // Skipped under OIDC login, because accountChangeListener reports those transitions as
        // login_success or logout_success.
        if (PaywallUtils.isOIDCLogin()) return
        val event = getBaseStatisticEvent("login", "Login", if (isLogin) "login" else "logout")
        tracker.sendEvent(event)
    }

    fun trackArticleScrollDepth(progress: Int, article: UnityArticle, articleLength: Int?) {
        // The label is the raw progress value; for example, 75 becomes "75". articleLength is
        // passed through to the article update.
        val event = getBaseStatisticEvent(
            eventName = "scroll_depth",
            eventCategory = "Scroll Depth",
            action = "vertical_max_percent",
            label = progress.toString()
        )
        firebaseTrackingUtils.updateEventWithUnityArticle(event, article, articleLength)
        tracker.lastScreenName = firebaseTrackingUtils.adjustScreenNameParam(article.id ?: "")
        tracker.sendEvent(event)
    }

    fun trackEditionSelect(edition: Edition) {
        val event = getBaseStatisticEvent("edition", "Edition", "select", edition.title)
        tracker.sendEvent(event)
    }

    fun trackTTS(action: String, feed: Feed?, articleLength: Int?) {
        val event: StatisticsEvent = getBaseStatisticEvent("text_to_speech", "Text-to-speech", action)
        feed?.let {
            firebaseTrackingUtils.updateEventWithFeed(event, it, articleLength)
        }
        tracker.sendEvent(event)
    }

    fun trackFontSizeChange(size: Int) {

        // Any size outside 1 to 4, including 0 and negative values, is reported as "small".
        val label = when(size) {
            1 -> "small"
            2 -> "normal"
            3 -> "big"
            4 -> "very-big"
            else -> "small"
        }

        val event = getBaseStatisticEvent("change_text_size", "Settings", "text_size", label)
        tracker.sendEvent(event)
    }

    fun trackAnimationSettings(isEnabled: Boolean) {
        val event = getBaseStatisticEvent("animation", "Settings", "animation", if (isEnabled) "enabled" else "disabled")
        tracker.sendEvent(event)
    }

    fun trackPushSettings(isEnabled: Boolean) {
        val event = getBaseStatisticEvent("enable_push", "Settings", "notification", if (isEnabled) "enabled" else "disabled")
        tracker.sendEvent(event)
    }

    fun trackTutorialBegin(isFromMenu: Boolean) {
        val event = getBaseStatisticEvent("tutorial_begin", "App Onboarding Tutorial", "begin", if (isFromMenu) "menu" else "start")
        tracker.sendEvent(event)
    }

    fun trackTutorialSwipe() {
        val event = getBaseStatisticEvent("tutorial_swipe", "App Onboarding Tutorial", "swipe")
        tracker.sendEvent(event)
    }

    fun trackTutorialComplete(isFromMenu: Boolean) {
        val event = getBaseStatisticEvent("tutorial_complete", "App Onboarding Tutorial", "complete", if (isFromMenu) "menu" else "start")
        tracker.sendEvent(event)
    }

    fun trackAppOpen(
        eventAction: AppStartType,
        pushId: String? = null
    ) {
        val event = getBaseStatisticEvent("app_open", "App Open", eventAction.title)
        // Falls back to "frontpage" only when no screen name is set yet or it is empty; an earlier
        // screen name is kept.
        if (tracker.lastScreenName.isNullOrEmpty()) {
            tracker.lastScreenName = "frontpage"
        }
        pushId?.let {
            event.putString("push_id", it)
        }
        tracker.sendEvent(event)
    }

    fun trackBookmark(isBookmarked: Boolean, feed: Feed, articleLength: Int? = null) {
        // The feed id is the label, and the feed update then adds the article parameters.
        val event = getBaseStatisticEvent("bookmark", "Bookmark", if (isBookmarked) "added" else "removed", feed.id)

        firebaseTrackingUtils.updateEventWithFeed(event, feed, articleLength)
        tracker.sendEvent(event)
    }

    fun trackShare(feed: Feed, shareUrl: String?, articleLength: Int? = null) {
        // shareUrl is used twice, as event_label here and as share_url below. share_type and
        // share_url are written after the feed update.
        val event = getBaseStatisticEvent("share", "Share", "native", shareUrl)

        firebaseTrackingUtils.updateEventWithFeed(event, feed, articleLength)

        event.putString("share_type", "native")
        event.putString("share_url", shareUrl)
        tracker.sendEvent(event)
    }

    // holds basic params for each event
    private fun getBaseStatisticEvent(
        eventName: String,
        eventCategory: String? = null,
        action: String? = null,
        label: String? = null
    ) =
        StatisticsEvent(eventName)
            .apply {
                // Category and action are put even when they are null, while the label is added
                // only when it is non-null. pagetype defaults to "list", and several callers
                // overwrite it with "content".
                putString("event", eventName)
                putString("event_category", eventCategory)
                putString("event_action", action)
                label?.let {
                    putString("event_label", it)
                }
                putString("pagetype", "list")
            }

    /**
     * Meant to be called when the activity scope ends, so the shared overlay listener and
     * initializer stop calling into this instance.
     */
    fun onDestroy() {
        (pianoOverlayListener as? PaywallPianoOverlayListenerImpl)?.removeListener(pianoOverlayEventsListener)
        pianoPaywallInitializer.oneLogRegistrationListeners.remove(oneLogRegistrationListener)
    }

    fun trackPaywallLogin() {
        // Same layout as trackPaywallHit but with pagetype "content"; trackPaywallClose differs
        // only in paywall_action "close".
        val event = StatisticsEvent("paywall_conversion").apply {
            putString("event", "paywall_conversion")
            putString("event_category", "Paywall")
            putString("paywall_action", "login")
            putString("pagetype", "content")
        }
        tracker.sendEvent(event)
    }

    fun trackPaywallClose() {
        val event = StatisticsEvent("paywall_conversion").apply {
            putString("event", "paywall_conversion")
            putString("event_category", "Paywall")
            putString("paywall_action", "close")
            putString("pagetype", "content")
        }
        tracker.sendEvent(event)
    }

    /**
     * Piano Events
     */

    private fun trackPianoOverlay(
        eventName: String,
        firebasePianoModel: PianoEventData? = null,
        action: String? = null,
        unityArticle: UnityArticle? = null
    ) {
        // The action, such as "close", goes in as the label. With no model, every overlay key
        // below is put with a null value.
        val event = getBaseStatisticEvent(eventName, label = action)
        with(event) {
            putString("product_category", firebasePianoModel?.productCategory)
            putString("overlay_offerID", firebasePianoModel?.offerId)
            putString("overlay_templateID", firebasePianoModel?.templateId)
            putString("overlay_offerID", firebasePianoModel?.offerId)
            putString("overlay_templateVariantID", firebasePianoModel?.templateVariantId)
            putString("overlay_dest_link", firebasePianoModel?.destLink)
            putString("termId", firebasePianoModel?.termId)
            putString("button_position", firebasePianoModel?.buttonPos)
            putString("event_label", firebasePianoModel?.eventLabel)
            putString("pagetype", "content")
            // page is added only when the whole chain down to the article URL is non-null.
            unityArticle?.content?.meta?.url?.let { putString("page", it) }
        }
        // Article parameters are added after the overlay keys, and the screen name is set before
        // sending, just as the other article events do.
        unityArticle?.let {
            firebaseTrackingUtils.updateEventWithUnityArticle(event, it, null)
            tracker.lastScreenName = firebaseTrackingUtils.adjustScreenNameParam(it.id ?: "")
        }
        tracker.sendEvent(event)
    }

    private fun trackPianoLoginLogoutRegister(
        eventName: String,
        eventAction: String
    ) {
        val event = getBaseStatisticEvent(eventName = eventName, action = eventAction)
        with(event) {
            putString("pagetype", "content")
        }
        // Article parameters are attached only while an overlay article is remembered, meaning
        // after an open and before a user close.
        pianoOverlayUnityArticle?.let { firebaseTrackingUtils.updateEventWithUnityArticle(event, it, null) }
        tracker.sendEvent(event)
    }

    private fun handleOverlayCustomJSEvent(eventData: PianoEventData?) {
        // Null event data is ignored. Of the custom JS events, only button and link clicks are
        // tracked, and both use the remembered overlay article.
        eventData ?: return

        when(eventData.eventName) {
            "overlay_button_click" -> {
                trackPianoOverlay("overlay_button_click", eventData, unityArticle = pianoOverlayUnityArticle)
            }
            "overlay_link_click" -> {
                trackPianoOverlay("overlay_link_click", eventData, unityArticle = pianoOverlayUnityArticle)
            }
        }
    }

    private fun trackOneLogRegistration() {
        // Sent when the initializer reports a registration, under category "Login" with label
        // "onelog".
        val event = getBaseStatisticEvent("registration", "Login", "registration", "onelog")
        tracker.sendEvent(event)
    }
}
