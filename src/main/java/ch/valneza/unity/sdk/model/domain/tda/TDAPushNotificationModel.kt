/*
 * Holds push notification data; only userAction must be non-null, and the last four fields default
 * to null.
 */
package ch.valneza.unity.sdk.model.domain.tda

class TDAPushNotificationModel(
    val pushId: Int?,
    val storyId: String?,
    val text: String?,
    val userAction: UserPushAction,
    val collapseKey: String? = null,
    val sound: Int? = null,
    val badge: Int? = null,
    val resourceType: String? = null
)
