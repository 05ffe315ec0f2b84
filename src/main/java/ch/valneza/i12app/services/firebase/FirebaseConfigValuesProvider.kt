/*
 * Reads the app's settings from Firebase Remote Config, extending the shared
 * UnityFBConfigValuesProvider and reusing the remoteConfig instance passed up to it. Every
 * property getter queries remoteConfig on each access, so callers see the currently active values
 * rather than a snapshot taken at construction. JSON-valued keys are turned into entity objects
 * through objectToStringConverter. The app URLs, push URLs, root URL string and website URL fall
 * back to the bundled remote_config_defaults XML when the remote value is empty. The key names
 * live in the companion object.
 */
package ch.valneza.i12app.services.firebase

import android.content.Context
import ch.valneza.i12app.R
import ch.valneza.i12app.entities.ForceUpdate
import ch.valneza.i12app.entities.ReLoginCampaign
import ch.valneza.i12app.entities.metafeed.AppURLs
import ch.valneza.i12app.entities.metafeed.PushURLs
import ch.valneza.i12app.misc.helpers.Strings
import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import timber.log.Timber
import javax.inject.Inject

/**
 * Provides Firebase Remote Config values, falling back to the bundled XML defaults for some keys.
 */
@AppScope
class FirebaseConfigValuesProvider @Inject constructor(
    private val context: Context,
    private val objectToStringConverter: ObjectToStringConverter,
    private val remoteConfig: FirebaseRemoteConfig,
    private val dataConfig: UnityDataConfig,
    private val preferenceUtils: UnityPreferenceUtils
) : UnityFBConfigValuesProvider(
    objectToStringConverter,
    remoteConfig,
    dataConfig,
    preferenceUtils
) {

    val paywallRemoveEmptyOverlay: String?
        get() = getParameterByKey("paywall_remove_empty_overlay")

    /**
     * If no remote key starts with paywallStatus, getParameterByKey yields "" and this returns
     * "2". A non-empty remote value such as "1" is returned unchanged.
     */
    val paywallStatus: String?
        get() = getParameterOrValue(KEY_PAYWALL_STATUS, "2")

    private fun getParameterOrValue(key: String, value: String): String {
        val result = getParameterByKey(key)
        return if (Strings.isNotEmpty(result)) result else value
    }

    /**
     * Reads the value only when getKeysByPrefix finds a match, and otherwise returns "". Any key
     * that merely begins with key also counts as a match, and the read then goes through
     * getString.
     */
    private fun getParameterByKey(key: String): String {
        val keysByPrefix = remoteConfig.getKeysByPrefix(key)
        val result: String
        result = if (keysByPrefix.isNotEmpty()) {
            remoteConfig.getString(key)
        } else {
            ""
        }
        Timber.d("Requested key $key value $result")
        return result
    }

    val iFrameTeaserMargin: String?
        get() = remoteConfig.getString(IFRAME_TEASER_MARGIN)

    /**
     * An empty remote string is replaced by the app_urls entry of the XML defaults, and that
     * string is then parsed into AppURLs.
     */
    val appURLs: AppURLs?
        get() {
            var jsonString = remoteConfig.getString(APP_URLS)
            if (jsonString.isEmpty()) {
                jsonString = getStringFromXMLMap(APP_URLS)
            }
            return objectToStringConverter.fromString(jsonString, AppURLs::class.java)
        }

    val pushURLs: PushURLs?
        get() {
            var jsonString = remoteConfig.getString(PUSH_URLS)
            if (jsonString.isEmpty()) {
                jsonString = getStringFromXMLMap(PUSH_URLS)
            }
            return objectToStringConverter.fromString(jsonString, PushURLs::class.java)
        }

    /**
     * Unlike appURLs and pushURLs, there is no XML fallback here, so an empty remote value goes
     * straight to the converter.
     */
    val forceUpdateConfig: ForceUpdate?
        get() {
            val jsonString = remoteConfig.getString(FORCE_UPDATE)
            return objectToStringConverter.fromString(jsonString, ForceUpdate::class.java)
        }

    /**
     * Returns the parent's value unless it is empty, in which case it uses the rootUrl entry from
     * the XML defaults.
     */
    override fun getRootURlsString(): String {
        var result = super.getRootURlsString()
        if (result.isEmpty()) {
            result = getStringFromXMLMap("rootUrl")
        }
        return result
    }

    /**
     * Uses the same fallback as getRootURlsString, but the parent result is nullable, so both null
     * and empty trigger the websiteURL lookup.
     */
    override fun getWebSiteUrl(): String? {
        var result = super.getWebSiteUrl()
        if (result == null || result.isEmpty()) {
            result = getStringFromXMLMap("websiteURL")
        }
        return result
    }

    /**
     * Parses the remote_config_defaults XML resource again on every call. A key that is absent
     * from the file gives "".
     */
    private fun getStringFromXMLMap(key: String): String {
        val defaultsFromXml =
            DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults)
        Timber.d("TTT get value from the default map " + defaultsFromXml[key])
        return defaultsFromXml[key] as String? ?: ""
    }

    val reLoginCampaign: ReLoginCampaign?
        get() {
            val jsonString = remoteConfig.getString(KEY_RE_LOGIN_CAMPAIGN)
            return objectToStringConverter.fromString(jsonString, ReLoginCampaign::class.java)
        }

    val pianoConfig: String
        get() = remoteConfig.getString(PIANO_FB_CONFIG)

    companion object {
        const val IFRAME_TEASER_MARGIN = "iFrameTeaserMargin"
        const val SUPPORT_EMAIL = "SupportEmail"
        const val SUPPORT_EMAIL_BCC = "SupportEmailBCC"
        const val OIDC_CONFIG = "oidc_config"
        const val PAYWALL_SERVICE_ID = "paywallServiceID"
        const val KEY_PAYWALL_STATUS = "paywallStatus"
        const val APP_URLS = "app_urls"
        const val PUSH_URLS = "pushURLs"
        const val FORCE_UPDATE = "forceUpdate"
        const val REDACTION_EMAIL = "RedactionEmail"
        const val EMERGENCY_TOKEN_USER_ID = "EmergencyTokenUserId"
        const val KEY_RE_LOGIN_CAMPAIGN = "Relogin_Campaign"
        const val PIANO_FB_CONFIG = "Piano"
        const val USER_ACCOUNT_CONFIG = "UserAccountConfig"
        const val PIANO_TERM_ID_TO_PRODUCT_ID_MAP = "PianoTermIdToProductIdMap"
        const val PIANO_OVERLAY_CSS = "PianoOverlayCss"
        const val TOKEN_ALWAYS_REFRESH = "TokenAlwaysRefresh"
    }

    val oIDCConfig: String
        get() = remoteConfig.getString(OIDC_CONFIG)

    val paywallServiceId: String
        get() = remoteConfig.getString(PAYWALL_SERVICE_ID)

    val pianoTermIdMap: String
        get() = remoteConfig.getString(PIANO_TERM_ID_TO_PRODUCT_ID_MAP)

    val pianoOverlayCss: String
        get() = remoteConfig.getString(PIANO_OVERLAY_CSS)

    /**
     * Uses a prefix check because getString returns "" both for an empty value and for a missing
     * key, so only this check can tell the two apart. A key that only starts with PianoOverlayCss
     * also makes this true.
     */
    fun hasPianoOverlayCss(): Boolean =
        remoteConfig.getKeysByPrefix(PIANO_OVERLAY_CSS).isNotEmpty()

    val tokenAlwaysRefresh: String
        get() = remoteConfig.getString(TOKEN_ALWAYS_REFRESH)

    val userAccountConfigString: String
        get() = remoteConfig.getString(USER_ACCOUNT_CONFIG)

    val supportEmailUrl: String
        get() = remoteConfig.getString(SUPPORT_EMAIL)

    val supportEmailBCCUrl: String
        get() = remoteConfig.getString(SUPPORT_EMAIL_BCC)

    val redactionEmail: String
        get() = remoteConfig.getString(REDACTION_EMAIL)

    val emergencyTokenUserId: String
        get() = remoteConfig.getString(EMERGENCY_TOKEN_USER_ID)
}
