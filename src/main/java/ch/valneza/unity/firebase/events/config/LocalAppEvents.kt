package ch.valneza.unity.firebase.events.config

/**
 * The local app events that alert predicates can name as variables.
 */
object LocalAppEvents {
    val events = listOf(
        "app_open",
        "app_open_after_update",
        "count_article_read",
        "count_abopage",
        "count_shares",
        "inapp_non_renewable_count",
        "location_permission_level",
        "app_version_code",
        "login",
        "date",
        "push_subscribed",
        "push_status",
        "count_app_opened_last_week",
        "count_app_opened_last_month",
        "testerOnly",
        "user_force_logout",
        "install_date",
        "lastOpen_date",
        "inapp_id",
        "inapp_expiration",
        "inapp_first_subscription",
        "inapp_last_renewal",
        "inapp_type",
        "last_push_settings_update"
    )
}
