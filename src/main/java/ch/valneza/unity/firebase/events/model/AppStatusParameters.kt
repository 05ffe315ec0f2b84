/*
 * Mutable holder for app and user status: location and push permission flags, login, test-user and
 * dark-mode flags, and in-app purchase data. Booleans default to false, purchase fields to null,
 * and lastPushUpdateTime to zero.
 */
package ch.valneza.unity.firebase.events.model

class AppStatusParameters(
        var isGPSPermissionAsked: Boolean = false,
        var isGPSPermissionEnabled: Boolean = false,

        var isPushSubscribed: Boolean = false,
        var isPushNotificationsEnabled: Boolean = false,

        var isTestUser: Boolean = false,

        var isUserLoggedIn: Boolean? = false,

        var isDarkModelEnabled: Boolean = false,

        var inAppId: String? = null,
        var userSubscriptionTime: Long? = null,
        var userExpirationDate: Long? = null,
        var userLastRenewalDate: Long? = null,
        var inAppType: String? = null,
        var isUserLogoutByServer: Boolean = false,
        var lastPushUpdateTime: Long = 0
)
