/*
 * Sends app analytics to Firebase Analytics and mirrors events and user properties into Alvi
 * logger overlays so they can be inspected on the device. init must run first: it stores the
 * AnalyticsConfiguration that trackEvent reads, starts Alvi and, if configured, registers the two
 * default overlays. trackEvent logs each event to Firebase and, when overlays are on, also to the
 * Firebase overlay. setUserProperty keeps a local copy of every property, so the overlay can print
 * the whole set. An ApplicationStateController listener forwards application resume and pause to
 * Alvi.
 */
package com.melrefen.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.melrefen.Alvi
import com.melrefen.ILoggerOverlay
import com.melrefen.internal.ApplicationStateController
import com.melrefen.internal.SingletonHolder
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class IAnalyticsSdk private constructor(private val context: Context){

    val alvi = Alvi.getInstance()

    /**
     * Set by addDefaultOverlays and checked by trackEvent, so the overlays are not added again
     * after init has added them.
     */
    private var wasAddedLoggerOverlay = false

    /**
     * The companion gives out the shared instance through SingletonHolder, with the private
     * Context constructor as its factory.
     */
    companion object : SingletonHolder<IAnalyticsSdk, Context>(::IAnalyticsSdk) {
        private const val FAKE_GA_TRACKING_ID = "UA-XXXXX-XX"
        private const val TAG = "iAnalytics"
    }

    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    val firebaseLogger: ILoggerOverlay = object : ILoggerOverlay() {
        override val type: String
            get() = "Firebase"
    }

    val userPropertyLogger: ILoggerOverlay = object : ILoggerOverlay() {
        override val type: String
            get() = "FBUserProps"
    }

    /**
     * Because this is lateinit, calling trackEvent before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var configuration: AnalyticsConfiguration

    private var isInitialized = false

    private val applicationStateController = run {
        val controller = ApplicationStateController()
        controller.addApplicationStateListener(object : ApplicationStateController.ApplicationStateListener {
            override fun onApplicationResume() {
                alvi.onApplicationResume()
            }

            override fun onApplicationPause() {
                alvi.onApplicationPause()
            }
        })
        controller
    }

    /**
     * Keeps the last value set for each property name; a later set overwrites it, and this map is
     * what the overlay prints.
     */
    private val currentUserProperties = mutableMapOf<String, String>()

    /**
     * Computed once, on first read, by creating a tracker only to read its "&cid" client id; any
     * exception gives an empty string instead.
     */
    val gaClientId: String? by lazy {
        try {
            val tracker = GoogleAnalytics.getInstance(context).newTracker(FAKE_GA_TRACKING_ID)
            tracker["&cid"]
        } catch (e: Exception) {
            ""
        }
    }

    fun init(configuration: AnalyticsConfiguration) {
        this.configuration = configuration
        isInitialized = true
        alvi.init(context, configuration.alviOptions, configuration.isEnabled)
        if (configuration.showFirebaseOverlay) {
            addDefaultOverlays()
        }
    }

    fun trackEvent(event: StatisticsEvent) {
        val logMessage = "EventName: ${event.eventName} Parameters:  Parameters: ${event.bundle.bundle2string()}"

        if (configuration.isInternalLogsEnabled) {
            Log.d(TAG, logMessage)
        }

        // The event goes to Firebase whether internal logs and overlays are on or off.
        firebaseAnalytics.logEvent(event.eventName, event.bundle)

        if (configuration.showFirebaseOverlay) {

            if (!wasAddedLoggerOverlay) {
                addDefaultOverlays()
            }

            firebaseLogger.logMessage(event.eventName, event.bundle)
        }
    }

    private fun addDefaultOverlays() {
        wasAddedLoggerOverlay = true
        alvi.addLoggerOverlay(firebaseLogger)
        alvi.addLoggerOverlay(userPropertyLogger)
    }

    fun addLoggerOverlay(loggerOverlay: ILoggerOverlay) {
        alvi.addLoggerOverlay(loggerOverlay)
    }

    fun enableLoggerOverlay(context: Context) {
        alvi.enable(context)
    }

    fun disableLoggerOverlay() {
        alvi.disable()
    }

    val isLoggerOverlayEnabled: Boolean
        get() = alvi.isEnabled

    fun sendLoggerFileViaEmail(
            context: Context,
            subject: String,
            body: String,
            dialogText: String,
            type: String
    ) {
        alvi.sendLoggerFileViaEmail(context, subject, body, dialogText, type)
    }

    fun enableFileLogger(isFileLoggerEnabled: Boolean) {
        alvi.enableFileLogger(isFileLoggerEnabled)
    }

    fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }

    fun setUserProperty(property: String, value: String) {
        currentUserProperties[property] = value
        printCurrentUserProperties()
        // The local copy is updated first, so the debounced overlay print always shows the new
        // value.
        firebaseAnalytics.setUserProperty(property, value)
    }

    /**
     * Starts as a bare SupervisorJob, so the first cancel has a job to act on; after that it holds
     * the latest pending print.
     */
    private var postJob: Job = SupervisorJob()

    /**
     * Uses the main dispatcher, so the delayed overlay logging runs on the main thread.
     */
    private var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    // Debounced: several quick property updates produce a single log entry.
    private fun printCurrentUserProperties() {
        postJob.cancel()
        postJob = coroutineScope.launch {
            // Example: three updates 100 ms apart cancel the first two jobs, and a single print
            // appears 500 ms after the third.
            delay(500)
            userPropertyLogger.logMessage("Current FB User Properties:")
            userPropertyLogger.logMessage(currentUserProperties)
        }
    }

}
