/*
 * Keeps app settings in one private SharedPreferences file and exposes each setting as a property
 * or a get/set pair. Each getter reads a key with a fallback, and each setter writes through the
 * save extension. The keys are constants in the companion object, and no value is cached in a
 * field, so every read goes to the preference object. Font size is stored as a level, which
 * getFontFactor turns into a scale factor that getStoryCalculatedDetailsFontSize multiplies into a
 * pixel size. Fallback values come from constants, from TTSSpeed and from the injected
 * UnityDataConfig.
 */
package ch.valneza.unitysdk.data.local

import android.app.Application
import android.content.SharedPreferences
import ch.valneza.unity.sdk.model.domain.TTSSpeed
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.misc.extensions.save
import javax.inject.Inject

open class UnityPreferenceUtils @Inject constructor(
    val application: Application,
    val unityDataConfig: UnityDataConfig
) {
    /**
     * The file name and MODE_PRIVATE decide which store is read; renaming the file would leave
     * earlier values behind in the old file.
     */
    private val preference: SharedPreferences =
        application.getSharedPreferences(
            "UnityPreference",
            Application.MODE_PRIVATE
        )

    var ttsSpeed: String?
        get() {
            // Returns the value of TTSSpeed.NORMAL while the key is absent.
            return preference.getString(KEY_TTS_SPEED, TTSSpeed.NORMAL.value)
        }
        set(value) {
            preference.save(KEY_TTS_SPEED, value)
        }

    /**
     * Yields null until a value has been saved.
     */
    var appSetAdsUUID: String?
        get() = preference.getString(KEY_ADS_UUID, null)
        set(value) {
            preference.save(KEY_ADS_UUID, value)
        }

    /**
     * Reads 0 when no scope has been saved.
     */
    var appSetAdsScope: Int
        get() = preference.getInt(KEY_APP_SET_SCOPE, 0)
        set(value) {
            preference.save(KEY_APP_SET_SCOPE, value, true)
        }


    /**
     * Falls back to the tenant id from UnityDataConfig only while nothing is stored; once a value
     * is set, the stored value wins even if the config changes.
     */
    var tenantId: Int
        get() = preference.getInt(KEY_TENANT_ID, unityDataConfig.tenantId)
        set(value) = preference.save(KEY_TENANT_ID, value, true)

    /**
     * The Elvis operator covers a null result from getString, so callers always get a non-null
     * string, and an absent key and a null result both give the same fixed fallback.
     */
    var melsadexPlacementId: String
        get() = preference.getString(KEY_MELSADEX_PLACEMENT_ID, "00000") ?: "00000"
        set(value) = preference.save(KEY_MELSADEX_PLACEMENT_ID, value, true)


    /**
     * Stores the font level that getFontFactor maps to a scale; each of the levels 1 to 5 has its
     * own factor.
     */
    fun setStoryDetailsFontSize(value: Int) {
        preference.save(KEY_FONT_SIZE, value)
    }

    /**
     * Defaults to level 3, whose factor is 1.
     */
    fun getStoryDetailsFontSize(default: Int = 3): Int {
        return preference.getInt(KEY_FONT_SIZE, default)
    }

    /**
     * For example, with level 1 saved and fontSizePx 18, the result is 18 × 0.7222222 ≈ 13.0; with
     * no level saved, the default level 3 returns 18.0 unchanged.
     */
    fun getStoryCalculatedDetailsFontSize(fontSizePx: Int): Float {
        return fontSizePx * getFontFactor()
    }

    private fun getFontFactor(): Float {
        // Any stored level outside 1..5, such as 0 or 6, falls through to else and leaves the size
        // unscaled.
        return when (getStoryDetailsFontSize()) {
            1 -> 0.7222222f
            2 -> 0.8888889f
            3 -> 1f
            4 -> 1.2222222f
            5 -> 1.3888888f
            else -> 1f
        }
    }

    /**
     * Like every Boolean flag below, this reads false until a value has been stored.
     */
    var isNowRecAdsEnabled: Boolean
        get() = preference.getBoolean(KEY_NOW_REC_ADS, false)
        set(value) = preference.save(KEY_NOW_REC_ADS, value, true)

    var isNowRecAdDebugEnabled: Boolean
        get() = preference.getBoolean(KEY_NOW_AD_DEBUG, false)
        set(value) = preference.save(KEY_NOW_AD_DEBUG, value, true)

    var isMyViewShowedOnFirstStart: Boolean
        get() = preference.getBoolean(KEY_MY_VIEW_SHOWN_ON_FIRST_RUN, false)
        set(value) = preference.save(KEY_MY_VIEW_SHOWN_ON_FIRST_RUN, value, true)

    var isUseStagingApi: Boolean
        get() = preference.getBoolean(KEY_USE_STAGING_API, false)
        set(value) = preference.save(KEY_USE_STAGING_API, value, true)

    var isUseDemoApi: Boolean
        get() = preference.getBoolean(KEY_USE_DEMO_API, false)
        set(value) = preference.save(KEY_USE_DEMO_API, value, true)

    var isUseMelsadexTestAds: Boolean
        get() = preference.getBoolean(KEY_MELSADEX_TEST_ADS, false)
        set(value) = preference.save(KEY_MELSADEX_TEST_ADS, value, true)

    var isUseBbwTestAds: Boolean
        get() = preference.getBoolean(KEY_BBW_TEST_ADS, false)
        set(value) = preference.save(KEY_BBW_TEST_ADS, value, true)

    var isInterstitialAds: Boolean
        get() = preference.getBoolean(KEY_INTERSTITIAL_TEST_ADS, false)
        set(value) = preference.save(KEY_INTERSTITIAL_TEST_ADS, value, true)

    var isForceUsePianoLogin: Boolean
        get() = preference.getBoolean(KEY_FORCE_USE_PIANO_LOGIN, false)
        set(value) = preference.save(KEY_FORCE_USE_PIANO_LOGIN, value, true)

    var isForceUsePianoOverlays: Boolean
        get() = preference.getBoolean(KEY_FORCE_USE_PIANO_OVERLAYS, false)
        set(value) = preference.save(KEY_FORCE_USE_PIANO_OVERLAYS, value, true)

    var isUsePianoSandbox: Boolean
        get() = preference.getBoolean(KEY_USE_PIANO_SANDBOX, false)
        set(value) = preference.save(KEY_USE_PIANO_SANDBOX, value, true)

    var isUsePianoIGR: Boolean
        get() = preference.getBoolean(KEY_USE_PIANO_IGR, false)
        set(value) = preference.save(KEY_USE_PIANO_IGR, value, true)

    var isUseOIDCStaging: Boolean
        get() = preference.getBoolean(KEY_USE_OIDC_STAGING, false)
        set(value) = preference.save(KEY_USE_OIDC_STAGING, value, true)

    var isUseOIDCOneLog: Boolean
        get() = preference.getBoolean(KEY_USE_OIDC_ONE_LOG, false)
        set(value) = preference.save(KEY_USE_OIDC_ONE_LOG, value, true)

    var isPreview: Boolean
        get() = preference.getBoolean(KEY_PREVIEW_CATEGORY, false)
        set(value) = preference.save(KEY_PREVIEW_CATEGORY, value, true)

    var isUseTestUser: Boolean
        get() = preference.getBoolean(KEY_USE_TEST_USER, false)
        set(value) = preference.save(KEY_USE_TEST_USER, value, true)

    /**
     * Returns an empty string rather than null while no user id is saved, although the type still
     * allows null.
     */
    var userId: String?
        get() = preference.getString(KEY_USER_ID, "")
        set(value) = preference.save(KEY_USER_ID, value)

    var userLoggedIn: Boolean
        get() = preference.getBoolean(KEY_USER_LOGGED_IN, false)
        set(value) = preference.save(KEY_USER_LOGGED_IN, value)

    var isDisplayTestCategories: Boolean
        get() = preference.getBoolean(KEY_TEST_CATEGORIES, false)
        set(value) = preference.save(KEY_TEST_CATEGORIES, value, true)

    var isEventLoggerEnabled: Boolean
        get() = preference.getBoolean(KEY_EVENT_LOGGER_ENABLED, false)
        set(value) = preference.save(KEY_EVENT_LOGGER_ENABLED, value)

    /**
     * Unlike most setters here, which pass true, these pass false as save's third argument, and
     * some others, such as userLoggedIn, omit it; what that argument does is defined by save.
     */
    var isAdFree: Boolean
        get() = preference.getBoolean(KEY_AD_FREE_STATUS, false)
        set(value) = preference.save(KEY_AD_FREE_STATUS, value, false)

    var isAdBiddingTest: Boolean
        get() = preference.getBoolean(KEY_AD_BIDDING_TEST, false)
        set(value) = preference.save(KEY_AD_BIDDING_TEST, value, false)

    /**
     * Null until a reference is saved.
     */
    var customClientRef: String?
        get() = preference.getString(KEY_CUSTOM_CLIENT_REF, null)
        set(value) = preference.save(KEY_CUSTOM_CLIENT_REF, value, false)

    var isStagingPush: Boolean
        get() = preference.getBoolean(KEY_STAGING_PUSH, false)
        set(value) = preference.save(KEY_STAGING_PUSH, value, true)

    /**
     * Holds the whole JSON text in one preference entry and is null until saved; any parsing
     * happens outside this class.
     */
    var offlineCategoriesJson: String?
        get() = preference.getString(OFFLINE_CATEGORIES_JSON, null)
        set(value) = preference.save(OFFLINE_CATEGORIES_JSON, value)

    companion object {
        // These string values are the stored key names, so editing one leaves existing saved data
        // under the old name, and two constants with the same value would share one entry.
        private const val KEY_TTS_SPEED = "KEY_TTS_SPEED"
        private const val KEY_ADS_UUID = "KEY_ADS_UUID"
        private const val KEY_APP_SET_SCOPE = "KEY_APP_SET_SCOPE"
        private const val KEY_PAYWALL_IGR = "PAYWALL_IGR"
        private const val KEY_FONT_SIZE = "SELECTED_FONT_SIZE"
        private const val KEY_NOW_REC_ADS = "KEY_NOW_REC_ADS"
        private const val KEY_NOW_AD_DEBUG = "KEY_NOW_AD_DEBUG"
        private const val KEY_MY_VIEW_SHOWN_ON_FIRST_RUN = "KEY_MY_VIEW_SHOWN_ON_FIRST_RUN"
        private const val KEY_USE_STAGING_API = "USE_STAGING_API"
        private const val KEY_USE_DEMO_API = "USE_DEMO_API"
        private const val KEY_MELSADEX_TEST_ADS = "USE_MELSADEX_TEST_ADS"
        private const val KEY_BBW_TEST_ADS = "USE_BBW_TEST_ADS"
        private const val KEY_INTERSTITIAL_TEST_ADS = "KEY_INTERSTITIAL_TEST_ADS"
        private const val KEY_FORCE_USE_PIANO_LOGIN = "KEY_FORCE_USE_PIANO_LOGIN"
        private const val KEY_FORCE_USE_PIANO_OVERLAYS = "KEY_FORCE_USE_PIANO_OVERLAYS"
        private const val KEY_USE_PIANO_SANDBOX = "USE_PIANO_SANDBOX"
        private const val KEY_USE_PIANO_IGR = "USE_PIANO_IGR"
        private const val KEY_USE_OIDC_STAGING = "USE_OIDC_STAGING"
        private const val KEY_USE_OIDC_ONE_LOG = "KEY_USE_OIDC_ONE_LOG"
        private const val KEY_PREVIEW_CATEGORY = "KEY_PREVIEW_CATEGORY"
        private const val KEY_USE_TEST_USER = "KEY_USE_TEST_USER"
        private const val KEY_USER_ID = "USER_ID"
        private const val KEY_TENANT_ID = "TENANT_ID"
        private const val KEY_MELSADEX_PLACEMENT_ID = "KEY_MELSADEX_PLACEMENT_ID"
        private const val KEY_USER_LOGGED_IN = "USER_LOGGED_IN"
        private const val KEY_TEST_CATEGORIES = "KEY_TEST_CATEGORIES"
        private const val KEY_EVENT_LOGGER_ENABLED = "KEY_EVENT_LOGGER_ENABLED"
        private const val KEY_AD_FREE_STATUS = "KEY_AD_FREE_STATUS"
        private const val KEY_CUSTOM_CLIENT_REF = "KEY_CUSTOM_CLIENT_REF"
        private const val KEY_AD_BIDDING_TEST = "USE_AD_BIDDING_TEST"

        private const val KEY_STAGING_PUSH = "KEY_STAGING_PUSH"

        // Public, unlike the other keys, so code outside this class can name this entry.
        const val OFFLINE_CATEGORIES_JSON = "OFFLINE_CATEGORIES_JSON"
    }
}
