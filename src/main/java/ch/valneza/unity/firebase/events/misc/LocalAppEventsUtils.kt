/*
 * Supplies the runtime values that message predicates are evaluated against, and manages the
 * place-to-message map that the expression code searches. getParameterForEvent maps each event
 * name to a string built from a fresh AppStatusProvider snapshot, stored preferences or package
 * info. addObjectToMap fills the map, clearDisplayedMessages prunes it, and
 * isAlertDisplayParamsConditionMeet applies the impression and frequency limits of a single
 * message.
 */
package ch.valneza.unity.firebase.events.misc

import android.content.Context

import ch.valneza.unity.firebase.events.config.LocalAppEvents
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider
import ch.valneza.unity.firebase.events.model.AlertParameters
import ch.valneza.unity.firebase.events.model.AppStatusParameters
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class LocalAppEventsUtils @Inject constructor(
    val firebaseRemoteConfigPreferences: FirebaseRemoteConfigPreferences,
    val localEventsPreferences: LocalEventsPreferences,
    val appStatusProvider: AppStatusProvider,
    val context: Context
) {
    val DATE_FORMAT = "yyyyMMdd"
    val WEEK = 7
    val MONTH = 30
    /**
     * Equals 365 × 86,400 seconds.
     */
    val YEAR_IN_SECONDS = 31536000

    /**
     * Formats today as an eight-digit year-month-day string in the default locale.
     */
    fun getCurrentDateString() = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date())

    fun getUnixTimeInSeconds() = System.currentTimeMillis() / 1000

    /**
     * Every call takes a new status snapshot. Flags are mostly returned as "1"/"0", but "login"
     * gives "true"/"false". Text values are wrapped in double quotes, and any unlisted event reads
     * an int counter that defaults to 0.
     */
    fun getParameterForEvent(event: String): String? {
        val parameters = appStatusProvider.provideAppStatus()
        return when (event) {
            "location_permission_level" -> convertPermissionsStatusToValue()
            "app_version_code" -> getAppVersionCode()
            "login" -> parameters.isUserLoggedIn.toString()
            "date" -> getUnixTimeInSeconds().toString()
            "push_subscribed" -> if (parameters.isPushSubscribed) "1" else "0"
            "push_status" -> if (parameters.isPushNotificationsEnabled) "1" else "0"
            "count_app_opened_last_week" -> getCountForPeriod(
                localEventsPreferences.getAppOpenedPerDay(),
                WEEK
            ).toString()
            "count_app_opened_last_month" -> getCountForPeriod(
                localEventsPreferences.getAppOpenedPerDay(),
                MONTH
            ).toString()
            "testerOnly" -> if (parameters.isTestUser) "1" else "0"
            "user_force_logout" -> if (parameters.isUserLogoutByServer) "1" else "0"
            "install_date", "lastOpen_date" -> {
                // A stored -1 means unset, so null is returned and buildExpression leaves the
                // variable unbound.
                if (localEventsPreferences.getLong(event, -1) == -1L) null else {
                    (localEventsPreferences.getLong(
                        event,
                        -1
                    )).toString()
                }
            }
            "inapp_id" -> "\"" + parameters.inAppId + "\""
            "inapp_expiration" -> parameters.userExpirationDate?.toString()
            "inapp_first_subscription" -> parameters.userLastRenewalDate?.toString()
            "inapp_last_renewal" -> parameters.userLastRenewalDate?.toString()
            "inapp_type" -> "\"" + parameters.inAppType + "\""
            "last_push_settings_update" -> getLastPushSettingsUpdate(parameters)
            else -> localEventsPreferences.getInt(event, 0).toString()
        }
    }

    /**
     * Gives whole days since lastPushUpdateTime, truncated, so 36 hours yields "1".
     */
    private fun getLastPushSettingsUpdate(it: AppStatusParameters): String {
        return TimeUnit.MILLISECONDS.toDays(
            System.currentTimeMillis() - it.lastPushUpdateTime
        ).toString()
    }

    private fun getAppVersionCode(): String {
        // From API 28 (P) onward, longVersionCode is read; older devices use the int versionCode.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).longVersionCode.toString()
        } else {
            context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).versionCode.toString()
        }
    }

    /**
     * Builds comma-joined name=value pairs, with gps_subscription_time appended last and no
     * trailing comma; null values print as "null".
     */
    fun getAllParametersValue(): String {
        var s = ""
        LocalAppEvents.events.forEach {
            s += "$it=${getParameterForEvent(it)},"
        }
        s += "gps_subscription_time=${appStatusProvider.provideAppStatus().userSubscriptionTime}"
        return s
    }

    /**
     * Builds one "name = value" line per event, including a trailing newline.
     */
    fun getAllParametersString(): String {
        var s = ""
        LocalAppEvents.events.forEach {
            s += "$it = ${getParameterForEvent(it)}\n"
        }
        return s
    }

    // Sums the counts of the last [period] entries of the map
    fun getCountForPeriod(days: Map<String, Int>?, period: Int): Int {
        var sum = 0
        days?.let {
            // Reversing the keys puts the last entries first. For {a:1, b:2, c:3} and period 2,
            // the order is c, b, a, and the sum is 3 + 2 = 5. A null map gives 0.
            val days = ArrayList(it.keys).reversed()
            days.forEachIndexed { i, s ->
                val count = it[s]!!
                if (i < period) sum += count
            }
        }
        return sum
    }

    fun addObjectToMap(
        placesToShow: MutableMap<String, LinkedHashSet<FirebaseKeyMessageObject>>,
        firebaseKeyMessageObject: FirebaseKeyMessageObject
    ) {
        // Indexes the message under each of its supported event names, so one message can appear
        // at several places.
        firebaseKeyMessageObject.firebaseConfigMessage?.supportedEvents?.let { supportedEvents ->
            if (supportedEvents.isNullOrEmpty()) return@let
            supportedEvents.forEach { event ->
                if (event == null || event.isEmpty()) return@forEach
                // The set is created and stored on first use, so later events with the same name
                // reuse it; LinkedHashSet keeps insertion order for searchEventsForPlace.
                var hashSet: LinkedHashSet<FirebaseKeyMessageObject>
                if (placesToShow.containsKey(event)) {
                    hashSet = placesToShow[event]!!
                } else {
                    hashSet = LinkedHashSet()
                    placesToShow[event] = hashSet
                }

                // A message already in the set is not added again, and its original position is
                // kept.
                if (!hashSet.contains(firebaseKeyMessageObject)) {
                    Timber.d("add to Map $event " + firebaseKeyMessageObject.key)
                    hashSet.add(firebaseKeyMessageObject)
                }
            }
        }
    }

    /**
     * Removes, from every place's set, each message whose key is present in
     * FirebaseRemoteConfigPreferences. It works on a copy while removing from the original set.
     */
    fun clearDisplayedMessages(placesToShow: Map<String, LinkedHashSet<FirebaseKeyMessageObject>>) {
        placesToShow.forEach {
            it.value?.let { objectList ->
                val mutableList = objectList.toMutableList()
                mutableList.forEach { firebaseKeyMessageObject ->
                    if (firebaseRemoteConfigPreferences.contains(firebaseKeyMessageObject.key)) {
                        objectList.remove(firebaseKeyMessageObject)
                    }
                }
            }
        }
    }

    fun isAlertDisplayParamsConditionMeet(
        keyMessageObject: FirebaseKeyMessageObject,
        params: AlertParameters
    ): Boolean {
        // Values that are missing or not numeric parse to null and are treated as absent.
        val maxImpressions: Int? =
            keyMessageObject.firebaseConfigMessage?.maxImpressions?.toIntOrNull()
        val minFrequency: Int? = keyMessageObject.firebaseConfigMessage?.minFrequency?.toIntOrNull()
        // With both limits set, both must hold. For example, maxImpressions "3" and minFrequency
        // "24" with displayedCount 2 and a last display 25 hours ago give true. With only one
        // limit set, that one decides; with neither, the result is false.
        if (maxImpressions != null && minFrequency != null) {
            return isMaxExpressionsConditionMeet(maxImpressions, params)
                    && isMinFrequencyConditionMeet(minFrequency, params)
        }
        if (maxImpressions != null) {
            return isMaxExpressionsConditionMeet(maxImpressions, params)
        }
        if (minFrequency != null) {
            return isMinFrequencyConditionMeet(minFrequency, params)
        }
        return false
    }

    private fun isMaxExpressionsConditionMeet(
        maxImpressions: Int,
        params: AlertParameters
    ): Boolean {
        // A limit of zero means there is no impression cap.
        if (maxImpressions == 0) return true
        return params.displayedCount < maxImpressions
    }

    // minFrequency is given in hours
    private fun isMinFrequencyConditionMeet(
        minFrequency: Int,
        params: AlertParameters
    ): Boolean {
        // The 60L makes the product a Long, so large hour values don't overflow Int; 24 hours
        // becomes 86,400,000 ms. The elapsed time must be strictly greater than this.
        return System.currentTimeMillis() - params.lastDisplayedTimestamp > (minFrequency * 60L * 60 * 1000)
    }

    // "2" = asked but denied, "4" = granted, "0" = not asked
    private fun convertPermissionsStatusToValue(): String {
        val parameters = appStatusProvider.provideAppStatus()
        // The checks run in this order so that "2" needs the permission to be denied and asked; an
        // enabled permission gives "4" whatever the asked flag says.
        return if (!parameters.isGPSPermissionEnabled && parameters.isGPSPermissionAsked)
            "2"
        else if (parameters.isGPSPermissionEnabled)
            "4"
        else "0"
    }
}
