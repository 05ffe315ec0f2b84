/*
 * Pushes user properties to an analytics SDK and enriches outgoing events for the current
 * activity. Construction sends the media title, subscription and app-status properties once. After
 * that, subscription properties are re-sent whenever the paywall notifier reports a status update,
 * and app-status properties are re-sent on every activity resume. Each event passed to sendEvent
 * is stamped with screen name, login and entitlement status, user IDs and stored campaign
 * parameters before it is tracked. Resolved IDs are cached in preferences on every send, so later
 * events can fall back to them. destroy unregisters the subscription listener.
 */
package ch.valneza.i12app.domain.analytics.firebase

import android.content.Context

import ch.valneza.i12app.config.PaywallConfig
import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer
import ch.valneza.i12app.domain.paywall.PaywallSubscriptionStatusNotifier
import ch.valneza.i12app.managers.MonthlyPassChecker
import ch.valneza.i12app.misc.controller.BaseStateController
import ch.valneza.i12app.misc.controller.MainActivityStateController
import ch.valneza.i12app.misc.preferences.CommonPreferenceUtils
import ch.valneza.i12app.utils.PaywallUtils
import ch.valneza.i12app.utils.analytics.FirebaseTrackingUtils
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider
import ch.valneza.unity.piano.model.entitlement.Entitlement
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

import com.melrefen.analytics.IAnalyticsSdk
import com.melrefen.analytics.StatisticsEvent

import javax.inject.Inject

@ActivityScope
class FirebaseTrackerController @Inject constructor(
    private val context: Context,
    private val iAnalyticsSdk: IAnalyticsSdk,
    private val appStatusProvider: AppStatusProvider,
    private val monthlyPassChecker: MonthlyPassChecker,
    private val paywallSubscriptionStatusNotifier: PaywallSubscriptionStatusNotifier,
    private val preferenceUtils: UnityPreferenceUtils,
    private val activityStateController: MainActivityStateController,
    private val paywallPianoInitializer: PaywallPianoInitializer,
    private val campaignsStorage: FirebaseCampaignParametersStorage,
    private var firebaseTrackingUtils: FirebaseTrackingUtils
) {
    private val trackingEnabled = true

    /**
     * Set from outside this class; while it is null, events carry neither screen_name nor
     * custom_screen_name.
     */
    internal var lastScreenName: String? = null

    // Declared before init so it is set when registered with the notifier
    private val paywallSubscriptionStatusListener =
        object : PaywallSubscriptionStatusNotifier.PaywallStatusUpdateListener {
            override fun userLoginStatusChanged() {
            }

            override fun userSubscriptionStatusUpdated() {
                setAboRelatedUserProperties()
            }
        }

    /**
     * The first property push happens here. The listener is registered afterwards, so updates
     * arriving later overwrite these initial values.
     */
    init {
        PaywallConfig.PAYWALL_SERVICE?.let { setUserProperty("media_title", it) }
        setAboRelatedUserProperties()
        setAppStatusRelatedProperties()
        paywallSubscriptionStatusNotifier.addListener(paywallSubscriptionStatusListener)
        activityStateController.addActivityStateListener(object : BaseStateController.ActivityStateListener {
            override fun onResume() {
                setAppStatusRelatedProperties()
            }

            override fun onPause() {
            }
        })
    }

    private fun setAboRelatedUserProperties() {
        setActiveSubscriptionUserProperty()
        setSubscriptionExpirationUserProperty()

        // A null or empty ID makes no SDK call at all, so the property is never set to blank from
        // here.
        val tamediaID = getTamediaID()
        if (!tamediaID.isNullOrEmpty()) {
            setUserProperty("tamedia_id", tamediaID)
        }
    }

    /**
     * Only OIDC logins yield an ID: live user info is preferred, then the last cached value. Any
     * other login type returns null.
     */
    private fun getTamediaID(): String? = if (PaywallUtils.isOIDCLogin()) {
        PaywallUtils.getOIDCUserInfo()?.tamediaId
            ?: CommonPreferenceUtils.getLastKnownTamediaId()
    } else null


    fun sendEvent(event: StatisticsEvent) {
        if (!trackingEnabled) return
        populateWithUserStatusInfo(event)
        iAnalyticsSdk.trackEvent(event)
    }

    /**
     * Mutates the given event in place. sendEvent ignores the returned reference and relies on
     * that mutation.
     */
    private fun populateWithUserStatusInfo(event: StatisticsEvent): StatisticsEvent {
        val entitlement =
            paywallPianoInitializer.providePianoEntitlementController().entitlement
        lastScreenName?.let {
            event.putString("screen_name", firebaseTrackingUtils.adjustScreenNameParam(it))
            event.putString("custom_screen_name", firebaseTrackingUtils.adjustScreenNameParam(it))
        }
        event.putString("login_status", getLoginStatus())
        // The value is null whenever the entitlement, its custom vars or the key is missing.
        event.putString("user_status", entitlement?.customVars?.get("userType"))
        event.putString("user_substatus", getSubStatus(entitlement))
        event.putString(
            "trial_registration",
            entitlement?.customVars?.get("regTrialActive")
        )

        // OIDC logins read the C1 ID from user info and other logins from PaywallUtils.getUserId.
        // If that gives null, the cached ID from an earlier event is used.
        val c1UserID = if (PaywallUtils.isOIDCLogin()) {
            PaywallUtils.getOIDCUserInfo()?.c1UserId
        } else PaywallUtils.getUserId()

        val c1IdToSet = c1UserID
            ?: CommonPreferenceUtils.getLastKnownC1UserId()

        val tamediaIdToSet = getTamediaID()

        // Stores the resolved IDs, null included, so the cache always matches the IDs on the most
        // recent event.
        CommonPreferenceUtils.setLastKnownC1UserId(c1IdToSet)
        CommonPreferenceUtils.setLastKnownTamediaId(tamediaIdToSet)

        event.putString("c1_id", c1IdToSet)
        event.putString("tamedia_id", tamediaIdToSet)
        // Each campaign parameter is written under both a plain key and a utm_ key. The referrer
        // is written only as custom_referrer.
        campaignsStorage.campaign?.let {
            event.putString("campaign", it)
            event.putString("utm_campaign", it)
        }
        campaignsStorage.medium?.let {
            event.putString("medium", it)
            event.putString("utm_medium", it)
        }
        campaignsStorage.source?.let {
            event.putString("source", it)
            event.putString("utm_source", it)
        }
        campaignsStorage.referrer?.let {
            event.putString("custom_referrer", it)
        }

        return event
    }

    /**
     * Only the exact string "true" counts. For example, "TRUE", a missing var or a null
     * entitlement all give "unsubscribed".
     */
    private fun getSubStatus(entitlement: Entitlement?): String {
        return if (entitlement?.customVars?.get("hasSubscription") == "true") {
            "subscribed"
        } else "unsubscribed"
    }

    private fun setUserProperty(property: String, value: String) {
        iAnalyticsSdk.setUserProperty(property, value)
    }

    fun setUserId(userId: String?) {
        iAnalyticsSdk.setUserId(userId)
    }

    private fun getLoginStatus(): String {
        return if (PaywallUtils.isPaywallProfileExist()) "logged_in" else "logged_out"
    }

    /**
     * Not being subscribed sends an empty string, which replaces any expiration sent earlier. The
     * subscription type below follows the same rule.
     */
    private fun setSubscriptionExpirationUserProperty() {
        if (PaywallUtils.isInAppSubscribed()) {
            setUserProperty("subscription_expiration", monthlyPassChecker.expirationDateString)
        } else setUserProperty("subscription_expiration", "")
    }

    private fun setActiveSubscriptionUserProperty() {
        if (PaywallUtils.isInAppSubscribed()) {
            setUserProperty("active_subscription_type", monthlyPassChecker.mPassId)
        } else setUserProperty("active_subscription_type", "")
    }

    /**
     * Runs on every resume, so a dark mode or push setting changed while the activity was paused
     * reaches the SDK when the user returns.
     */
    private fun setAppStatusRelatedProperties() {
        val appStatusParams = appStatusProvider.provideAppStatus()

        val darkMode = if (appStatusParams.isDarkModelEnabled) "activate" else "deactivate"
        val pushStatus = if (appStatusParams.isPushNotificationsEnabled) "enabled" else "disabled"
        setUserProperty("dark_mode", darkMode)
        setUserProperty("push_status", pushStatus)
        // A missing client ID is sent as an empty string, not skipped.
        setUserProperty("cid", GoogleAnalyticsTracker.getClientId(context) ?: "")
        setUserProperty(
            "environment", when {
                preferenceUtils.isUseStagingApi -> "igr"
                preferenceUtils.isUseDemoApi -> "dev"
                else -> "prod"
            }
        )
    }

    /**
     * After this call, subscription status updates no longer reach this instance.
     */
    fun destroy() {
        paywallSubscriptionStatusNotifier.removeListener(paywallSubscriptionStatusListener)
    }
}
