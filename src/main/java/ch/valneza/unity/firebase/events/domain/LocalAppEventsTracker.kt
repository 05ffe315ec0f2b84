package ch.valneza.unity.firebase.events.domain

import android.os.Build
import android.os.Handler
import android.os.Looper

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.permission.PermissionManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences
import ch.valneza.unity.firebase.events.misc.ExpressionUtils
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils
import ch.valneza.unity.firebase.events.model.FirebaseConfigMessage
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.util.concurrent.Executors

import javax.inject.Inject

import timber.log.Timber

@ActivityScope
class LocalAppEventsTracker @Inject constructor(
    private val firebaseConfigManager: FirebaseConfigManager,
    private val remoteConfig: FirebaseRemoteConfig,
    private val localConfigMessagesProvider: LocalConfigMessagesProvider,
    private val alertManager: FirebaseAlertManager,
    private val firebaseRemoteConfigPreferences: FirebaseRemoteConfigPreferences,
    private val localEventsPreferences: LocalEventsPreferences,
    private val objectToStringConverter: ObjectToStringConverter,
    private val expressionUtils: ExpressionUtils,
    private val localAppEventsUtils: LocalAppEventsUtils,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val localConfigMessagesPreferences: LocalConfigMessagesPreferences,
    private val unityDomainPermissionManager: PermissionManager,
) {
    private val firebaseKeyMessages = mutableListOf<FirebaseKeyMessageObject>()
    private var isShouldCheckEventsAfterFirebaseUpdate: Boolean
    /**
     * Held-back alerts grouped by String key. LinkedHashSet keeps insertion order and ignores
     * duplicates.
     */
    private val placesToShow = mutableMapOf<String, LinkedHashSet<FirebaseKeyMessageObject>>()

    private val executor = Executors.newSingleThreadExecutor()

    companion object {
        const val LOCATION_ALERT_KEY = "showAlertConfig_Location"

    }

    init {
        updateFirebaseKeyMessageObjects()

        val configMessageKeys = remoteConfig.getKeysByPrefix(
            "showAlertConfig"
        )
        // When no alert keys are cached at construction, one check of all events is deferred until
        // the first config load finishes, so alerts can still show once remote config arrives.
        isShouldCheckEventsAfterFirebaseUpdate =
            configMessageKeys == null || configMessageKeys.isEmpty()

        // Every finished load rebuilds the message list. The deferred check runs at most once,
        // because the flag is cleared after it.
        firebaseConfigManager.addListenerAndNotifyIfLoaded(
            object : FirebaseConfigManager.FirebaseConfigLoadingListener {
                override fun onLoadingFinished() {
                    updateFirebaseKeyMessageObjects()
                    if (isShouldCheckEventsAfterFirebaseUpdate) {
                        checkEvents("")
                        isShouldCheckEventsAfterFirebaseUpdate = false
                    }
                }
            })
    }

    fun onAppOpen() {
        localEventsPreferences.increase("app_open")
        setDateAndCheckAlertParams()
    }

    fun onAppOpenAfterUpdate() {
        localEventsPreferences.increase("app_open_after_update")
        setDateAndCheckAlertParams()
    }

    /**
     * Sets the current date as the app's open date and checks the alert display parameters.
     */
    private fun setDateAndCheckAlertParams() {
        // -1 marks a missing install date, so it is written only on the first open. Later opens
        // only move lastOpen_date.
        if (localEventsPreferences.getLong("install_date", -1L) == -1L) {
            setDate("install_date")
        }
        setDate("lastOpen_date")
        localEventsPreferences.increaseAppOpenCountPerDay(localAppEventsUtils.getCurrentDateString())
        // Stored display entries are reset before checkEvents, so alerts that became eligible
        // again can show during this same open.
        this.removeLocationAlertConfigIfNeeded()
        checkAlertsDisplayParams()
        checkEvents("")
    }

    fun onBoughtSubscription() {
    }

    /**
     * Starts a countable event for when the user buys an in-app non-renewable item.
     */
    fun onBoughtInAppPurchase() {
        trackCountableEvent("inapp_non_renewable_count")
        checkEvents("")
    }

    /**
     * Starts an eventKey check when the push subscription status has changed.
     */
    fun onPushSubscriptionStatusChanged() {
        Timber.d("onPushSubscriptionStatusChanged")
        checkEvents("")
    }

    /**
     * Starts an eventKey check without displaying a message.
     */
    fun onDeleteAlert() {
        // Matching alerts are queued in placesToShow instead of being shown.
        checkEvents("", true)
    }


    /**
     * Sets the current place the user is on.
     *
     * @param placeName The place the user is on.
     */
    fun setCurrentPlace(placeName: String) {
        // Only shows an alert already queued for this place. No predicates are evaluated here.
        searchEventsForPlace(placeName, false)
    }

    fun onLoginStatusChanged() {
        checkEvents("login")
    }

    /**
     * Counts the event for a specific action and starts an eventKey check.
     *
     * @param event The key of the event.
     */
    fun trackCountableEvent(event: String) {
        localEventsPreferences.increase(event)
        checkEvents(event)
    }

    /**
     * Sets the date for a specific action.
     *
     * @param key The key of the action.
     */
    private fun setDate(key: String) {
        localEventsPreferences.setLong(key, localAppEventsUtils.getUnixTimeInSeconds())
    }

    private fun checkEvents(
        activatedKey: String,
        place: String,
        preventDisplayingMessage: Boolean
    ) {
        val allKeyMessages = firebaseKeyMessages + localConfigMessagesProvider.getMessages()
        if (allKeyMessages.isNotEmpty()) {
            val localFirebaseKeyMessages = mutableListOf<FirebaseKeyMessageObject>()
            allKeyMessages.forEach { firebaseKeyMessage ->
                if (isKeyMessageObjectActual(activatedKey, firebaseKeyMessage))
                    localFirebaseKeyMessages.add(firebaseKeyMessage)
            }
            // If an alert queued for the place was just shown, or display is suppressed, later
            // matches are only queued. This raises at most one dialog per check.
            checkExpressions(
                localFirebaseKeyMessages, place,
                searchEventsForPlace(place, preventDisplayingMessage) || preventDisplayingMessage
            )
        }
    }

    private fun checkAlertsDisplayParams() {
        (firebaseKeyMessages + localConfigMessagesProvider.getMessages()).forEach { firebaseKeyMessage ->
            firebaseRemoteConfigPreferences.getDisplayedAlertParams(firebaseKeyMessage.key)?.let {
                val isAlertDisplayParamsConditionMeet =
                    localAppEventsUtils.isAlertDisplayParamsConditionMeet(firebaseKeyMessage, it)
                if (isAlertDisplayParamsConditionMeet)
                    // Dropping the stored entry lets this alert pass isKeyMessageObjectActual
                    // again.
                    firebaseRemoteConfigPreferences.removeValue(firebaseKeyMessage.key, false)

            }
        }
    }

    /**
     * Updates the list of FirebaseKeyMessageObjects.
     */
    private fun updateFirebaseKeyMessageObjects() {
        val configMessageKeys = remoteConfig.getKeysByPrefix(
            "showAlertConfig"
        )
        // Rebuilt from scratch on each call from keys with the "showAlertConfig" prefix. One entry
        // is created per key.
        firebaseKeyMessages.clear()

        if (configMessageKeys.isNotEmpty()) {
            for (key in configMessageKeys) {
                val firebaseKeyMessageObject = FirebaseKeyMessageObject()
                val configString = remoteConfig.getString(key)
                val firebaseConfigMessage =
                    objectToStringConverter.fromString(configString, FirebaseConfigMessage::class.java)
                firebaseKeyMessageObject.firebaseConfigMessage = firebaseConfigMessage
                firebaseKeyMessageObject.key = key
                firebaseKeyMessages.add(firebaseKeyMessageObject)
            }
        }

        Timber.d("print items size %s", firebaseKeyMessages.size)
    }

    private fun searchEventsForPlace(
        place: String,
        preventDisplayingMessage: Boolean
    ): Boolean {
        val eventForView = expressionUtils.searchEventsForPlace(this.placesToShow, place)
        if (eventForView != null && !preventDisplayingMessage) {
            display(eventForView)
            return true
        }
        return false
    }

    /**
     * Starts an eventKey check only for specific eventKey keys.
     *
     * @param activatedKey The key which was activated
     */
    private fun checkEvents(activatedKey: String) {
        checkEvents(activatedKey, false)
    }

    /**
     * Starts an eventKey check only for specific eventKey keys.
     *
     * @param activatedKey              The key which was activated.
     * @param preventDisplayingMessage  Whether to prevent display of message or not.
     */
    private fun checkEvents(activatedKey: String, preventDisplayingMessage: Boolean) {
        checkEvents(activatedKey, "", preventDisplayingMessage)
    }

    /**
     * Checks whether FirebaseKeyMessageObject is actual. A FirebaseKeyMessageObject is considered as "actual object" if its eventKey key has been activated and this eventKey has not yet been displayed.
     *
     * @param activatedKey         The key which was activated.
     * @param keyMessageObject The FirebaseKeyMessageObject to check.
     *
     * @return Whether the FirebaseKeyMessageObject is actual or not.
     */
    private fun isKeyMessageObjectActual(
        activatedKey: String,
        keyMessageObject: FirebaseKeyMessageObject,
    ): Boolean {
        val message = keyMessageObject.firebaseConfigMessage
        if (message != null) {
            val predicates = message.predicate
            if (predicates != null && predicates.isNotEmpty()) {
                // An empty activatedKey is contained in any non-empty predicate string, so
                // checkEvents("") considers every alert not yet displayed. A message without a
                // predicate never qualifies.
                return predicates.contains(activatedKey)
                        && !firebaseRemoteConfigPreferences.contains(keyMessageObject.key)
            }
        }
        return false
    }

    private fun checkExpressions(
        localArray: List<FirebaseKeyMessageObject>?,
        place: String,
        isDisplayed: Boolean
    ) {
        var isDisplayed = isDisplayed
        if (localArray != null && localArray.isNotEmpty()) {
            for (firebaseKeyMessageObject in localArray) {
                Timber.d("check 2 " + firebaseKeyMessageObject.key)
                val expression = expressionUtils.buildExpression(
                    firebaseKeyMessageObject.firebaseConfigMessage.predicate
                )

                if (expressionUtils.evaluateExpression(expression)) {
                    Timber.d("expression $expression true")
                    // After one alert is displayed in this pass, each later matching alert is
                    // added to placesToShow instead of being shown.
                    isDisplayed = if (!isDisplayed) {
                        proceedExpression(firebaseKeyMessageObject, place)
                    } else {
                        localAppEventsUtils.addObjectToMap(
                            placesToShow,
                            firebaseKeyMessageObject
                        )
                        true
                    }
                } else {
                    Timber.d("expression $expression false")
                }
            }
        }
    }

    private fun proceedExpression(
        firebaseKeyMessageObject: FirebaseKeyMessageObject,
        place: String
    ): Boolean {
        var isDisplayed = false
        // An alert bound to supported events is shown only on one of those places. Otherwise it is
        // queued, and the pass may still show a later alert.
        if (!isCustomNotificationFirebaseObject(firebaseKeyMessageObject, place)) {
            isDisplayed = true
            display(firebaseKeyMessageObject)
        }
        return isDisplayed
    }

    private fun display(firebaseKeyMessageObject: FirebaseKeyMessageObject) {
        // Posted to the main thread. If a dialog is already showing, nothing is recorded and this
        // alert is dropped for this post.
        Handler(Looper.getMainLooper()).post {
            if (!alertManager.isShowing) {
                Timber.d("display for key  " + firebaseKeyMessageObject.key)
                // Checked again on the main thread because an earlier post may already have
                // displayed this key.
                if (!firebaseRemoteConfigPreferences.contains(firebaseKeyMessageObject.key)) {
                    alertManager.showDialog(firebaseKeyMessageObject)
                }

                // The key is recorded as displayed, and the place queue is cleared, even when the
                // dialog was skipped because the key was already stored.
                firebaseRemoteConfigPreferences.addDisplayedKey(firebaseKeyMessageObject.key)
                localAppEventsUtils.clearDisplayedMessages(placesToShow)
            }
        }
    }

    /**
     * Removes location alert configuration if the necessary conditions are met.
     */
    private fun removeLocationAlertConfigIfNeeded() {
        if (firebaseRemoteConfigPreferences.contains(LOCATION_ALERT_KEY)) {
            // Only on Android R (API 30) and later: the stored location alert key is removed when
            // permission is still missing, the last stored grant result is true and the repeat
            // delay has passed. The location alert can then be shown again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                if (!unityDomainPermissionManager.isLocationPermissionEnabled) {
                    if (localConfigMessagesPreferences.getLastLocationPermissionGrantResult()) {
                        if (isLocationPromptRepeatTimeExpired()) {
                            firebaseRemoteConfigPreferences.removeValue(
                                LOCATION_ALERT_KEY
                            )
                        }
                    }
                } //else: Do nothing if the location alert configuration could not be deleted, the conditions described above were not met.
        } //else: Do nothing when the key does not exist in preferences.
    }

    /**
     * Checks if the repetition time for the location permission prompt has expired.
     *
     * @return true if the repetition time is expired, false otherwise.
     */
    private fun isLocationPromptRepeatTimeExpired(): Boolean {
        val locationAlertDelayDays =
            unityFBConfigValuesProvider.getLocationPermissionConfig()
                ?.locationAlertDelayDays?.toInt()
        // A missing delay config or a missing prompt timestamp leaves this false, so the key is
        // kept.
        var isRepetitionTimeExpired = false
        locationAlertDelayDays?.let { delayDays ->
            val locationPermissionPromptTime =
                localConfigMessagesPreferences.getLocationPermissionPromptTimestamp()?.toLong()
            locationPermissionPromptTime?.let {
                // 24L forces Long arithmetic, so large day counts do not overflow Int. For
                // example, 3 days is 3 * 86,400,000 = 259,200,000 ms. The stored timestamp is
                // compared as milliseconds.
                if (System.currentTimeMillis() - locationPermissionPromptTime > delayDays * 24L * 60 * 60 * 1000) {
                    isRepetitionTimeExpired = true
                }
            }
        }
        return isRepetitionTimeExpired
    }

    private fun isCustomNotificationFirebaseObject(
        firebaseKeyMessageObject: FirebaseKeyMessageObject,
        place: String
    ): Boolean {
        // if supported events = null in Firebase - ignore (must popup always)
        val firebaseConfigMessage = firebaseKeyMessageObject.firebaseConfigMessage
        // A null or empty supportedEvents list means the alert is not bound to a place and may
        // show anywhere.
        if (firebaseConfigMessage != null && firebaseConfigMessage.supportedEvents != null &&
            firebaseConfigMessage.supportedEvents!!.isNotEmpty()
        ) {
            // if the supported events does not contains current = return - we should have in supported events screen id
            for (event in firebaseConfigMessage.supportedEvents!!) {
                // Empty entries never match, so an empty place cannot unlock a place-bound alert.
                if (event != null && event.isNotEmpty() && event == place) {
                    return false
                }
            }
            localAppEventsUtils.addObjectToMap(placesToShow, firebaseKeyMessageObject)
            return true
        }
        return false
    }

}
