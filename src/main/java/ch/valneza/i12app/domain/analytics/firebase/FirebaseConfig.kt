/*
 * Collects the fixed strings used for analytics reporting: screen names, parameter keys, event
 * names, and action, category, label and value strings, each group in its own nested object. None
 * of the objects holds state or logic. Every entry is a const val, so the compiler copies the
 * literal into each place that uses it, and a changed value only takes effect in code compiled
 * against it.
 */
package ch.valneza.i12app.domain.analytics.firebase

/**
 * Entries are reached through qualified names such as FirebaseConfig.Keys.PAGE. A string repeated
 * across groups is a separate literal each time.
 */
object FirebaseConfig {

    /**
     * All screen names are lowercase, and ACCOUNT_STATUS is the only one that contains a space.
     */
    object ScreenNames {
        const val FRONT = "frontpage"
        const val SLIDESHOW = "slideshow"
        const val FAQ = "faq"
        const val ABO = "abonnement"
        const val LEGAL = "legal"
        const val ABOUT = "about"
        const val LOGIN = "login"
        const val BOOKMARKS = "bookmarks"
        const val SETTINGS = "settings"
        const val ACCOUNT_STATUS = "account status"
        const val ONBOARDING = "onboarding"
    }

    object Variables {
        const val CUSTOM_SCREEN_NAME = "custom_screen_name"
    }

    /**
     * Most keys are snake_case, but termId, article_readingTime and the overlay IDs mix in
     * camelCase, and pagetype has no separator. Each string is therefore spelled exactly as
     * written rather than derived from its constant's name.
     */
    object Keys {
        const val SCREEN_VIEW = "screen_view"
        const val EVENT = "event"
        const val EVENT_CATEGORY = "event_category"
        const val EVENT_ACTION = "event_action"
        const val EVENT_LABEL = "event_label"
        const val USER_STATUS = "user_status"
        const val PAGE_TYPE = "pagetype"
        const val PAGE = "page"
        const val AUTHOR_NAME = "author_name"
        const val AUTHOR_ID = "author_id"
        const val ARTICLE_ID = "article_id"
        const val ARTICLE_PUB_DATE = "article_publication_date"
        const val ARTICLE_TITLE = "article_title"
        const val C1_ID = "c1_id"
        const val TAMEDIA_ID = "tamedia_id"
        const val SHARE_TYPE = "share_type"
        const val SHARE_URL = "share_url"
        const val LOGIN_STATUS = "login_status"
        const val SUB_STATUS = "sub_status"
        const val ARTICLE_TYPE = "article_type"
        const val EDITION_ID = "edition_id"
        const val ARTICLE_PREMIUM = "article_premium"
        const val TERM_ID = "termId"
        const val MEDIA_TITLE = "media_title"
        const val BUTTON_POSITION = "button_position"
        const val ARTICLE_LENGTH = "article_length"
        const val USER_SUBSTATUS = "user_substatus"
        const val TRIAL_REGISTRATION = "trial_registration"
        const val DARK_MODE = "dark_mode"
        const val ARTICLE_READING_TIME = "article_readingTime"
        const val PRODUCT_CATEGORY = "product_category"
        const val PUSH_ID = "push_id"
        const val PUSH_STATUS = "push_status"
        const val PAYWALL_ACTION = "paywall_action"
        const val CID = "cid"
        const val OVERLAY_OFFERID = "overlay_offerID"
        const val OVERLAY_TEMPLATE_ID = "overlay_templateID"
        const val OVERLAY_TEMPLATE_VARIANT_ID = "overlay_templateVariantID"
        const val OVERLAY_DEST_LINK = "overlay_dest_link"
        const val ENVIRONMENT = "environment"
    }

    /**
     * Event names are all lowercase snake_case. APP_OPEN, LOGIN, REGISTRATION and ANIMATION have
     * the same text as their EventAction namesakes, and SLIDESHOW matches ScreenNames.SLIDESHOW,
     * yet each is still its own literal.
     */
    object Events {
        const val IN_APP_PURCHASE_CUSTOM = "ecommerce_purchase"
        const val APP_OPEN = "app_open"
        const val LOGIN = "login"
        const val REGISTRATION = "registration"
        const val CAMPAIGN_OPEN = "campaign_open"
        const val EDITION = "edition"
        const val ANIMATION = "animation"
        const val SHARE = "share"
        const val BOOKMARK = "bookmark"
        const val SLIDESHOW = "slideshow"
        const val CHANGE_TEXT_SIZE = "change_text_size"
        const val SCROLL_DEPTH = "scroll_depth"
        const val TUTORIAL_BEGIN = "tutorial_begin"
        const val TUTORIAL_SWIPE = "tutorial_swipe"
        const val TUTORIAL_COMPLETE = "tutorial_complete"
        const val ENABLE_PUSH = "enable_push"
        const val TTS = "text_to_speech"
        const val PAYWALL_HIT = "paywall_hit"
        const val PAYWALL_CONVERSION = "paywall_conversion"
        const val OVERLAY_SHOW = "overlay_show"
        const val OVERLAY_CLOSE = "overlay_close"
        const val OVERLAY_BUTTON_CLICK = "overlay_button_click"
        const val OVERLAY_LINK_CLICK = "overlay_link_click"

    }

    /**
     * IN_APP_PURCHASE_CUSTOM here reads in_app_purchase_custom, while
     * Events.IN_APP_PURCHASE_CUSTOM reads ecommerce_purchase, so the two same-named constants are
     * not interchangeable.
     */
    object EventAction {
        const val IN_APP_PURCHASE_CUSTOM = "in_app_purchase_custom"
        const val APP_OPEN: String = "app_open"


        const val LOGIN = "login"
        const val REGISTRATION = "registration"
        const val HIT = "hit"
        const val ANIMATION = "animation"

        const val BEGIN = "begin"
        const val COMPLETE = "complete"
        const val REGISTRATION_START = "registration_start"
        const val REGISTRATION_COMPLETED = "registration_completed"
        const val LOGIN_SUCCESS = "login_success"
        const val SELECT = "select"
        const val STOP = "stop"
        const val CLOSE = "close"
        const val REMOVED = "removed"
        const val ADDED = "added"
        const val LOGOUT = "logout"
        const val LOGOUT_SUCCESS = "logout_success"
        const val VERTICAL_MAX_PERCENT = "vertical_max_percent"

        /**
         * These eight strings, together with APP_OPEN above, repeat letter for letter the title of
         * each of the nine AppStartType entries. The enum holds its own copies, so renaming a
         * string here leaves AppStartType.title unchanged.
         */
        const val APP_START_NORMAL = "app_start_normal"
        const val APP_RESUME_BACKGROUND = "app_resume_background"
        const val APP_START_CUSTOM_URL = "app_start_customurl"
        const val APP_RESUME_CUSTOM_URL = "app_resume_customurl"
        const val APP_START_PUSH = "app_start_push"
        const val APP_RESUME_PUSH = "app_resume_push"
        const val DYNAMIC_LINK_FIRST_OPEN = "dynamic_link_first_open"
        const val FIRST_OPEN = "first_open"
        /**
         * Unlike the other actions, CAMPAIGN is title-cased with a space, and it has the same text
         * as EventCategory.CAMPAIGN.
         */
        const val CAMPAIGN = "Campaign Open"

        const val TTS_PLAY = "play"
        const val TTS_SPEED = "speed"
        const val TEXT_SIZE = "text_size"
        const val NOTIFICATION = "notification"

        const val SWIPE = "swipe"
        const val SHARE_NATIVE = "native"
    }

    /**
     * Categories use title case with spaces or hyphens. For example, APP_OPEN here reads App Open,
     * not the app_open of Events and EventAction.
     */
    object EventCategory {
        const val E_COMMERCE = "E-Commerce"
        const val APP_OPEN = "App Open"
        const val LOGIN = "Login"
        const val EDITION = "Edition"
        const val SETTINGS = "Settings"
        const val SHARE = "Share"
        const val BOOKMARK = "Bookmark"
        const val SLIDESHOW = "Slideshow"
        const val TUTORIAL = "App Onboarding Tutorial"
        const val SCROLL_DEPTH = "Scroll Depth"
        const val TTS = "Text-to-speech"
        const val PAYWALL = "Paywall"
        const val CAMPAIGN = "Campaign Open"
    }

    /**
     * VERY_BIG is the only label with a hyphen. SWIPE_FULLSCREEN and SWIPE_EMBEDDED drop the swipe
     * prefix from their text.
     */
    object EventLabel {
        const val MENU = "menu"
        const val START = "start"
        const val SMALL = "small"
        const val VERY_BIG = "very-big"
        const val BIG = "big"
        const val NORMAL = "normal"
        const val ONELOG = "onelog"
        const val SWIPE_FULLSCREEN = "fullscreen"
        const val SWIPE_EMBEDDED = "embedded"
    }

    /**
     * Blank lines split the values into page types, login and user status, subscription, on/off
     * flags and environment names.
     */
    object Values {
        const val PAGE_TYPE_FRONT = "front"
        const val PAGE_TYPE_LIST = "list"
        const val PAGE_TYPE_CONTENT = "content"

        const val USER_LOGGED_OUT = "logged_out"
        const val USER_STATUS_REGISTERED = "registered"
        const val USER_STATUS_ANONYMOUS = "anonymous"
        const val USER_STATUS_ACTIVATED = "activated"
        const val USER_LOGGED_IN = "logged_in"

        const val USER_SUB_STATUS_SUBSCRIBED = "subscribed"
        const val USER_SUB_STATUS_UNSUBSCRIBED = "unsubscribed"
        const val ACTIVE_SUBSCRIPTION_TYPE = "active_subscription_type"
        const val SUBSCRIPTION_EXPIRATION = "subscription_expiration"
        const val ACTIVATE = "activate"
        const val DEACTIVATE = "deactivate"

        const val ENABLED = "enabled"
        const val DISABLED = "disabled"

        const val ENVIRONMENT_PROD = "prod"
        const val ENVIRONMENT_IGR = "igr"
        const val ENVIRONMENT_DEV = "dev"
    }
}
