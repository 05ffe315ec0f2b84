package ch.valneza.i12app.domain.analytics.firebase

/**
 * Each title is the same string as the matching FirebaseConfig.EventAction constant, so rename
 * both together or they drift apart.
 */
enum class AppStartType(val title: String) {
    // default app open
    APP_OPEN("app_open"),
    APP_FIRST_OPEN("first_open"),
    APP_START_NORMAL("app_start_normal"),
    // resume app from background
    APP_RESUME_BACKGROUND("app_resume_background"),
    // start app from push notification
    APP_START_PUSH("app_start_push"),
    // resume app from push notification
    APP_RESUME_PUSH("app_resume_push"),
    // start app from a custom URL
    APP_START_CUSTOM_URL("app_start_customurl"),
    // resume app from a custom URL
    APP_RESUME_CUSTOM_URL("app_resume_customurl"),
    APP_DYNAMIC_LINK_FIRST_OPEN("dynamic_link_first_open")
}
