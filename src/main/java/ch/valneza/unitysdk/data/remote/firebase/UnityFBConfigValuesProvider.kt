/*
 * Reads Firebase Remote Config values and turns them into endpoint URLs and typed config objects
 * for the SDK. Most getters fetch one key as a JSON string and parse it through
 * objectToStringConverter. The "apiEndpoints", "rootUrl" and "leserreporter_button" keys hold maps
 * keyed by API type name, and getApiType picks the entry from the preference flags. URL getters
 * fill the {tenantID}, {storyID} and {websiteURL} placeholders, and some fall back to dataConfig
 * defaults. Nothing is cached, so every call reads remote config and parses the JSON again.
 */
package ch.valneza.unitysdk.data.remote.firebase

import ch.valneza.unity.sdk.model.UnityImageSizes
import ch.valneza.unity.sdk.model.data.firebase.AdConfig
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.BrokenEmbedIframeWrapper
import ch.valneza.unity.sdk.model.data.firebase.CategoryInfo
import ch.valneza.unity.sdk.model.data.firebase.CockpitConfig
import ch.valneza.unity.sdk.model.data.firebase.CommentValidateConfig
import ch.valneza.unity.sdk.model.data.firebase.CrassAdsUnit
import ch.valneza.unity.sdk.model.data.firebase.DeeplinkWhitelist
import ch.valneza.unity.sdk.model.data.firebase.DefaultHosts
import ch.valneza.unity.sdk.model.data.firebase.EmbedLinkSettings
import ch.valneza.unity.sdk.model.data.firebase.FirebaseNewsBriefingConfig
import ch.valneza.unity.sdk.model.data.firebase.LocationPermissionConfig
import ch.valneza.unity.sdk.model.data.firebase.MultiLanguageConfig
import ch.valneza.unity.sdk.model.data.firebase.NowInfoboxConfig
import ch.valneza.unity.sdk.model.data.firebase.ReporterConfig
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unity.sdk.model.data.firebase.SectionConfig
import ch.valneza.unity.sdk.model.data.firebase.VideoConfig
import ch.valneza.unitysdk.config.UnityApiType
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.model.AppRatingOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Open so that getApiEndpointsString, getRootURlsString and getWebSiteUrl can be overridden to
 * supply raw strings. Every getter that builds on those methods then uses the overridden values.
 */
open class UnityFBConfigValuesProvider(
    private val objectToStringConverter: ObjectToStringConverter,
    private val remoteConfig: FirebaseRemoteConfig,
    private val dataConfig: UnityDataConfig,
    private val preferenceUtils: UnityPreferenceUtils,
) {

    fun getArticlesCategoriesUrl(tenantId: String) =
        getRootURLsModel()?.siteCategory?.replace("{tenantID}", tenantId)
            ?: dataConfig.defaultRootURLs.siteCategory?.replace("{tenantID}", tenantId)

    /**
     * Uses the same remote-then-default order as getArticlesCategoriesUrl. The three getters below
     * follow this pattern with other RootURLs fields.
     */
    fun getPreviewCategoryUrl(tenantId: String) =
        getRootURLsModel()?.previewCategory?.replace("{tenantID}", tenantId)
            ?: dataConfig.defaultRootURLs.previewCategory?.replace("{tenantID}", tenantId)

    fun getNewestFeedUrl(tenantId: String) =
        getRootURLsModel()?.newestFeed?.replace("{tenantID}", tenantId)
            ?: dataConfig.defaultRootURLs.newestFeed?.replace("{tenantID}", tenantId)

    fun getMenusFeedUrl(tenantId: String) =
        getRootURLsModel()?.menus?.replace("{tenantID}", tenantId)
            ?: dataConfig.defaultRootURLs.menus?.replace("{tenantID}", tenantId)

    fun getMenuFeedUrl(tenantId: String) =
        getRootURLsModel()?.menu?.replace("{tenantID}", tenantId)
            ?: dataConfig.defaultRootURLs.menu?.replace("{tenantID}", tenantId)

    /**
     * Gives an empty string, not null, when neither the remote nor the default rating endpoint is
     * set.
     */
    fun getContentRatingUrl(): String =
        getApiEndpointsModel()?.rating ?: dataConfig.defaultApiEndpoints.rating ?: ""

    /**
     * Unlike the rating URL, there is no empty-string fallback, so callers must handle null.
     */
    fun getAnalyticsPersistUrl(): String? =
        getApiEndpointsModel()?.persistAnalytics ?: dataConfig.defaultApiEndpoints.persistAnalytics

    /**
     * Has no dataConfig default, so this is null whenever the current API type's endpoints entry
     * is missing.
     */
    fun getValidateCommentConfig(): CommentValidateConfig? =
        getApiEndpointsModel()?.commentValidate

    fun getArticlesSearchUrl() =
        getApiEndpointsModel()?.search

    /**
     * The language-specific entry wins. Without a language, or when that entry has no Melsadex URL,
     * the default endpoints entry is used.
     */
    fun getMelsadexConfigUrl(languageCode : String? = null): String? {
        // The default is parsed even when a language is given. So a call with "fr" reads both
        // "apiEndpoints" and "apiEndpoints_fr".
        val defaultMelsadexConfigUrl = getApiEndpointsModel()?.melsadexConfigAndroid
        return languageCode?.let {
            getApiEndpointsModel(it)?.melsadexConfigAndroid ?: defaultMelsadexConfigUrl
        } ?: defaultMelsadexConfigUrl
    }

    /**
     * Falls back to dataConfig.storyActivityDefaultEndpoint, so the result is never null.
     */
    fun getBaseUrl(): String =
        getApiEndpointsModel()?.default ?: dataConfig.storyActivityDefaultEndpoint

    fun getCommentHistoryUrl(): String =
        getApiEndpointsModel()?.commentHistory ?: dataConfig.defaultApiEndpoints.commentHistory
        ?: ""

    fun getPollsUrl(): String? =
        getApiEndpointsModel()?.poll

    fun getPollsVoteUrl(): String? =
        getApiEndpointsModel()?.pollVote

    /**
     * If getWebSiteUrl returns null, the {websiteURL} placeholder is removed rather than left in
     * place.
     */
    fun getEmbedUrl(): String? =
        getApiEndpointsModel()?.embed?.replace("{websiteURL}", getWebSiteUrl() ?: "")

    /**
     * Returns true when the config is missing or enabled is null. Only an explicit false turns the
     * feature off.
     */
    fun isLeserreporterEnabled() = getReporterConfig()?.enabled != false

    fun getReporterConfig(): ReporterConfig? {

        val jsonObjToString = remoteConfig.getString("leserreporter_button")
        val type = object : TypeToken<LinkedHashMap<String, ReporterConfig>>() {}.type
        // Parses the whole map, then returns only the entry whose key equals getApiType().name.
        // The result is null if the key is absent.
        val obj = objectToStringConverter.fromString(jsonObjToString, type) as LinkedHashMap<String, ReporterConfig>?
        return obj?.let { it[getApiType().name] }
    }

    /**
     * A non-null langId reads "apiEndpoints_<langId>", so an empty langId reads "apiEndpoints_". A
     * null langId uses the overridable getApiEndpointsString instead.
     */
    fun getApiEndpointsModel(langId : String? = null): ApiEndpoints? {
        var jsonObjToString = ""
        langId?.let {
            jsonObjToString = remoteConfig.getString("apiEndpoints_${langId}")
        } ?: run {
            jsonObjToString = getApiEndpointsString()
        }

        val type = object : TypeToken<LinkedHashMap<String, ApiEndpoints>>() {}.type
        val obj =
            objectToStringConverter.fromString(jsonObjToString, type) as LinkedHashMap<String, ApiEndpoints>?
        return obj?.let { it[getApiType().name] }
    }

    open fun getApiEndpointsString(): String = remoteConfig.getString("apiEndpoints")

    /**
     * The demo flag takes precedence: if both flags are set, the result is demo. With neither flag
     * set, it is prod.
     */
    fun getApiType() = when {
        preferenceUtils.isUseDemoApi -> UnityApiType.demo
        preferenceUtils.isUseStagingApi -> UnityApiType.staging
        else -> UnityApiType.prod
    }

    fun getCockpitConfig(langId: String? = null): CockpitConfig? {
        // The language-specific key is tried only for a non-empty langId. If it parses to null,
        // the base "cockpit_config" key is used.
        if (!langId.isNullOrEmpty()) {
            getCockpitConfigFrom("cockpit_config_${langId}")?.let {
                return it
            }
        }
        return getCockpitConfigFrom("cockpit_config")
    }

    private fun getCockpitConfigFrom(keyName: String = "cockpit_config"): CockpitConfig? {
        val jsonObjToString = remoteConfig.getString(keyName)
        return objectToStringConverter.fromString(jsonObjToString, CockpitConfig::class.java)
    }

    fun getLocationPermissionConfig(): LocationPermissionConfig? {
        val jsonObjToString = remoteConfig.getString("location_permission")
        return objectToStringConverter.fromString(
            jsonObjToString,
            LocationPermissionConfig::class.java
        )
    }

    /**
     * Always reads the base cockpit config and never a language-specific one.
     */
    fun getCommentingRules(): String? =
        getCockpitConfig()?.comments?.policyUrl

    fun getRootURLsModel(): RootURLs? {
        val jsonObjToString = getRootURlsString()
        val type = object : TypeToken<LinkedHashMap<String, RootURLs>>() {}.type
        // Uses the same map-by-API-type pattern as getApiEndpointsModel, but the raw string comes
        // from the overridable getRootURlsString.
        val obj = objectToStringConverter.fromString(jsonObjToString, type) as LinkedHashMap<String, RootURLs>?
        return obj?.let { it[getApiType().name] }
    }

    open fun getRootURlsString(): String = remoteConfig.getString("rootUrl")

    fun getStoryURLById(articleId: String): String? {
        return getRootURLsModel()?.story?.replace(
            "{tenantID}",
            preferenceUtils.tenantId.toString()
        )?.replace("{storyID}", articleId)
    }

    /**
     * The trailing ?: covers the whole chain. A null or blank path, or a missing webviewTeaser
     * root, all give "" instead of null.
     */
    fun getStoryUrlForWebView(subPathUrl: String?): String? =
        subPathUrl?.takeIf { it.isNotBlank() }?.let { getStoryUrl(it) { root -> root?.webviewTeaser } } ?: ""

    /**
     * Behaves like getStoryUrlForWebView but uses the share root. Any failure likewise gives "".
     */
    fun getShareUrl(subPathUrl: String?): String? =
        subPathUrl?.takeIf { it.isNotBlank() }?.let { getStoryUrl(it) { root -> root?.share } }
            ?: ""

    fun getStoryUrl(
        subPath: String?,
        rootUrlCallback: (RootURLs?) -> String?
    ): String? {
        // An empty subPath gives null, while a blank one passes through, which is why the callers
        // above filter blanks first. Paths that start with lowercase "http" (case-sensitive) are
        // returned unchanged.
        return subPath?.takeIf { it.isNotEmpty() }?.let {
            if (it.startsWith("http", false)) {
                subPath
            } else {
                rootUrlCallback(getRootURLsModel())?.let { root -> root + subPath }
            }
        }
    }
    /**
     * Each reader from here on parses a single remote key into the named type. The result is
     * whatever objectToStringConverter returns for that string.
     */
    fun getUnityImageSizes(): UnityImageSizes? {
        val jsonObjToString = remoteConfig.getString("unity_image_sizes")
        return objectToStringConverter.fromString(jsonObjToString, UnityImageSizes::class.java)
    }

    fun getEmbedLinkSettings(): EmbedLinkSettings? {
        val jsonObjToString = remoteConfig.getString("embedLinkSettings")
        return objectToStringConverter.fromString(jsonObjToString, EmbedLinkSettings::class.java)
    }

    /**
     * Returned as an untyped Gson JsonObject, so callers must read the fields themselves.
     */
    fun getOEmbeedObject(): JsonObject? {
        val jsonObjToString = remoteConfig.getString("oEmbed")
        return objectToStringConverter.fromString(jsonObjToString, JsonObject::class.java)
    }

    /**
     * Returned as a raw JsonArray. The cookie whitelist below is returned the same way.
     */
    fun getCidAppendList(): JsonArray? {
        val jsonObjToString = remoteConfig.getString("cid_append_whitelist")
        return objectToStringConverter.fromString(jsonObjToString, JsonArray::class.java)
    }

    fun getCidCookieList(): JsonArray? {
        val jsonObjToString = remoteConfig.getString("cid_cookie_whitelist")
        return objectToStringConverter.fromString(jsonObjToString, JsonArray::class.java)
    }

    /**
     * Passes keys straight to remote config, with no parsing or fallback.
     */
    fun getString(key: String): String = remoteConfig.getString(key)

    fun getBoolean(key: String) = remoteConfig.getBoolean(key)

    fun getSectionConfig(): SectionConfig? {
        val jsonObjToString = remoteConfig.getString("section_config")
        return objectToStringConverter.fromString(jsonObjToString, SectionConfig::class.java)
    }

    fun getVideoConfig(): VideoConfig? {
        val jsonObjToString = remoteConfig.getString("video")
        return objectToStringConverter.fromString(jsonObjToString, VideoConfig::class.java)
    }

    fun getAppRationOptions(): AppRatingOptions? {
        val jsonObjToString = remoteConfig.getString("appRatingOptions")
        return objectToStringConverter.fromString(jsonObjToString, AppRatingOptions::class.java)
    }

    fun getAdConfig(): AdConfig? {
        val jsonObjToString = remoteConfig.getString("ad_config")
        return objectToStringConverter.fromString(jsonObjToString, AdConfig::class.java)
    }
    fun getDeeplinkWhitelist(): DeeplinkWhitelist? {
        val jsonObjToString = remoteConfig.getString("deeplink_whitelist")
        return objectToStringConverter.fromString(jsonObjToString, DeeplinkWhitelist::class.java)
    }


    /**
     * Returns the raw string without parsing, unlike the other ad readers.
     */
    fun getAdUnitConfig(): String? = remoteConfig.getString("AdUnitConfig")

    /**
     * This endpoint and the three below have no dataConfig default. Each is null when the current
     * API type's entry lacks the field.
     */
    fun getLeserreporterAlbumsUrl(): String? =
        getApiEndpointsModel()?.albumThemes

    fun getMediaUploadUrl(): String? =
        getApiEndpointsModel()?.mediaUpload

    fun getMostPopular(): String? =
        getApiEndpointsModel()?.mostPopularUpload

    fun getNewsUploadUrl(): String? =
        getApiEndpointsModel()?.newsUpload

    /**
     * Reads the base cockpit config and ignores the language-specific keys.
     */
    fun getLeserreporterPolicyUrl(): String? =
        getCockpitConfig()?.readerReporter?.policyUrl

    /**
     * Open, so an override changes the {websiteURL} substitution in the embed, backstage and
     * bookmarks URLs.
     */
    open fun getWebSiteUrl(): String? = remoteConfig.getString("websiteURL")

    fun getUnityHiddenSettingsPin(): String? = remoteConfig.getString("hiddenSettingsPin")

    fun getMinValidAppVersion(): String? = remoteConfig.getString("minValidAppVersionAndroid")

    fun getUpgradeDialogConfig(): String? = remoteConfig.getString("showAlertConfig_UpdateApp")

    /**
     * Parses a JSON list through listFromString, not fromString.
     */
    fun getCrassAdUnitConfig(): List<CrassAdsUnit>? {
        val jsonObjToString = remoteConfig.getString("CategoriesAdUnitsConfig")
        return objectToStringConverter.listFromString(jsonObjToString, CrassAdsUnit::class.java)
    }

    fun getMultiLanguageConfig(langId: String? = null): MultiLanguageConfig? {
        // Returns null for a null or empty langId before remote config is read.
        if (langId.isNullOrEmpty()) return null
        val jsonObjToString = remoteConfig.getString("multilanguage_options_$langId")
        return objectToStringConverter.fromString(jsonObjToString, MultiLanguageConfig::class.java)
    }

    /**
     * Fills {websiteURL} the same way getEmbedUrl does. The two getters below do the same.
     */
    fun getBackstageUrl(): String? = getApiEndpointsModel()?.articlesBackstage?.replace(
        "{websiteURL}",
        getWebSiteUrl() ?: ""
    )

    fun getBackstageMultipleUrl() = getApiEndpointsModel()?.articlesBackstageMany?.replace(
        "{websiteURL}",
        getWebSiteUrl() ?: ""
    )

    fun getBookmarks() = getApiEndpointsModel()?.bookmarks?.replace("{websiteURL}", getWebSiteUrl() ?: "")

    fun getDefaultHosts(): DefaultHosts? {
        val jsonObjToString = remoteConfig.getString("defaultHosts")
        return objectToStringConverter.fromString(jsonObjToString, DefaultHosts::class.java)
    }

    fun getNowInfobox(): NowInfoboxConfig? {
        val jsonObjToString = remoteConfig.getString("now_player_infobox")
        return objectToStringConverter.fromString(jsonObjToString, NowInfoboxConfig::class.java)
    }

    fun getBrokenEmbedIframeWrappers(): List<BrokenEmbedIframeWrapper>? {
        val jsonObjToString = remoteConfig.getString("broken_embed_iframes_wrappers")
        // The TypeToken keeps the element type, so Gson can build BrokenEmbedIframeWrapper objects
        // instead of untyped maps.
        val type = object : TypeToken<List<BrokenEmbedIframeWrapper>>() {}.type
        return objectToStringConverter.fromString(jsonObjToString, type) as List<BrokenEmbedIframeWrapper>?
    }

    fun getBookmarksMaxCount(): Long {
        // When the key has no value, Remote Config returns its static long default of 0.
        return remoteConfig.getLong("MaxBookmarksCount")
    }

    fun getFirebaseNewsBriefingConfig(): FirebaseNewsBriefingConfig? {
        val jsonObjToString = remoteConfig.getString("NewsBriefing")
        return objectToStringConverter.fromString(jsonObjToString, FirebaseNewsBriefingConfig::class.java)
    }

    fun getFirebaseNewsBriefingCategoryInfo(): CategoryInfo? {
        val config = getFirebaseNewsBriefingConfig()
        // Only the staging flag is checked here. With the demo flag set this returns the prod
        // entry, whereas getApiType would return demo.
        val isStaging = preferenceUtils.isUseStagingApi
        return if (isStaging) {
            config?.staging
        } else {
            config?.prod
        }
    }

    fun getOEmbeedStrategy(provider: String?): String? {
        val jsonObjToString = remoteConfig.getString("oEmbedStrategy")
        val type = object : TypeToken<LinkedHashMap<String, String>>() {}.type
        val obj =
            objectToStringConverter.fromString(jsonObjToString, type) as LinkedHashMap<String, String>?
        return obj?.let { it[provider.orEmpty().lowercase(Locale.US)] }
    }
}
