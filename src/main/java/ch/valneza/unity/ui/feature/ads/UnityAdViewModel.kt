/*
 * Holds the state of one ad slot, builds Ad Manager requests for it, and turns custom native
 * format ads into UnityTemplateAd models. The caller stores a slot path with setAdParameters.
 * getFullAdUnitId prefixes that path with the configured base unit, and getAdRequest sends it to
 * the custom targeting builder. The status flags are public and are mostly set by the caller;
 * setAdLoaded and reset change several of them at once. Companion functions build the slot path
 * strings that callers pass to setAdParameters.
 */
package ch.valneza.unity.ui.feature.ads

import android.os.Bundle

import ch.valneza.unity.domain.misc.extensions.toAdUnit
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

import javax.inject.Inject

import tv.melsadex.adapter.admob.MelsadexAdapter
import tv.melsadex.sdk.MelsadexMediationSettings

class UnityAdViewModel @Inject constructor(
    val unityTargetConfig: UnityTargetConfig,
    private val customParametersBuilder: DfpAdsCustomParametersBuilder,
    private val ppidProvider: PublisherProvidedIdProvider
) {

    var isAdLoaded: Boolean = false
    var isAdLoading: Boolean = false
    var isAttached: Boolean = false
    var isAdWasExpanded = false
    var isImpressionsRecorded = false
    var isAdClosed = false
    var lastAdsCallTime: String? = null
    private var unitId: String? = null

    fun setAdParameters(adUnitId: String?) {
        this.unitId = adUnitId
    }

    /**
     * Two nulls count as equal, so after reset a null id matches the stored one.
     */
    fun isSameAdId(adUnitId: String?) = this.unitId == adUnitId

    fun getFullAdUnitId(): String {
        val baseAdUnit = unityTargetConfig.adsParameters.dfp.baseAdUnit
        val adUnitPrefixProvider = unityTargetConfig.adsParameters.adUnitPrefixProvider
        // If either the prefix provider or its result is null, the plain base unit is used.
        val baseAdUnitWithPrefix =
            adUnitPrefixProvider?.getBaseAdUnitWithPrefix(baseAdUnit) ?: baseAdUnit

        // For example, base "/123/site/" plus unit "inside-full-pos1/front" gives
        // "/123/site/inside-full-pos1/front".
        return baseAdUnitWithPrefix + unitId
    }

    fun getAdRequest(
        story: UnityArticle? = null,
        contentUrl: String? = null,
        correlator: String? = null,
        melsadexListenerKey: Int? = null,
    ): AdManagerAdRequest {
        val builder = AdManagerAdRequest.Builder()
        // Targeting pairs use the stored unitId, so setAdParameters must run before this call.
        // Premium is false when no story is given.
        customParametersBuilder.getParameters(
            storyId = story?.id,
            isPremium = story?.isPremium() ?: false,
            contentUrl = contentUrl,
            adUnitId = unitId
        ).forEach { (key, value) ->
            builder.addCustomTargeting(key, value)
        }
        // An empty content URL is not set on the request, although it is still passed to the
        // parameters builder above.
        if (contentUrl != null && contentUrl.isNotEmpty()) {
            builder.setContentUrl(contentUrl)
        }
        // The correlator goes only into the AdMob adapter extras, under the key "correlator". Null
        // or empty skips the bundle.
        if (!correlator.isNullOrEmpty()) builder.addNetworkExtrasBundle(
            AdMobAdapter::class.java,
            Bundle().apply {
                putString("correlator", correlator)
            })
        // The publisher provided id is set only when the provider returns a non-null value.
        ppidProvider.getPublisherProvidedId()?.let { id -> builder.setPublisherProvidedId(id) }

        // Melsadex extras are added only when a listener key is given. Without a content URL the page
        // slot URL is an empty string.
        melsadexListenerKey?.let { key ->
            builder.addNetworkExtrasBundle(
                MelsadexAdapter::class.java, MelsadexMediationSettings.Builder()
                    .pageSlotUrl(contentUrl ?: "")
                    .setMediationListenerKey(key)
                    .build().toBundle()
            )
        }
        return builder.build()
    }

    /**
     * Nothing in this class sets isAdLoading to true, so the caller sets it before loading.
     */
    fun setAdLoaded() {
        isAdLoading = false
        isAdLoaded = true
    }

    fun getNativeAd(
        nativeCustomTemplateAd: NativeCustomFormatAd,
        defNativeType: String? = null
    ): UnityTemplateAd {

        // The "image_url" text asset wins, but an empty string counts as missing. The uri of the
        // "image" asset is the fallback, and the result is null if both are absent.
        val imageUrl = nativeCustomTemplateAd.getText("image_url")?.toString()?.let {
            if (it.isEmpty())
                null
            else
                it
        } ?: nativeCustomTemplateAd.getImage("image")?.uri?.toString()

        // The deal layout is used only for PROMETHEUS with the "tagesdeal" type, and its
        // teaserType is defNativeType itself. In the other branch, PROMETHEUS reads title, text
        // and randomString from "customHeaderText", "title" and "kickwordText", while other groups
        // read them from "title", "text" and "customHeaderText". A missing "teaserType" asset
        // falls back to defNativeType only for PROMETHEUS; for example, another group passing
        // "crass" gets null.
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS && defNativeType == CUSTOM_AD_TAGESDEAL) {
            return UnityTemplateAd(
                title = nativeCustomTemplateAd.getText("text")?.toString(),
                text = nativeCustomTemplateAd.getText("title")?.toString(),
                clickThrough = nativeCustomTemplateAd.getText("clickThroughUrl")?.toString(),
                imageUrl = imageUrl,
                teaserType = defNativeType,
                logo = nativeCustomTemplateAd.getImage("logo")?.uri?.toString(),
                transparentlogo = nativeCustomTemplateAd.getText("transparentlogo")?.toString(),
                overlayBackground = nativeCustomTemplateAd.getText("overlaybackground")?.toString(),
                offerbackgroundcolor = nativeCustomTemplateAd.getText("offerbackgroundcolor")?.toString(),
                offerTextColor = nativeCustomTemplateAd.getText("offertextcolor")?.toString(),
                crassTitleColor = nativeCustomTemplateAd.getText("titlecolor")?.toString(),
                startDate = nativeCustomTemplateAd.getText("startdate")?.toString(),
                endDate = nativeCustomTemplateAd.getText("enddate")?.toString(),
                priceColor = nativeCustomTemplateAd.getText("pricecolor")?.toString(),
                price1 = nativeCustomTemplateAd.getText("price1")?.toString(),
                price2 = nativeCustomTemplateAd.getText("price2")?.toString(),
                price3 = nativeCustomTemplateAd.getText("price3")?.toString(),
                percentage = nativeCustomTemplateAd.getText("percentage")?.toString(),
                percentageBackgroundColor = nativeCustomTemplateAd.getText("percentagebackgroundcolor")
                    ?.toString(),
                percentageTextColor = nativeCustomTemplateAd.getText("percentagetextcolor")
                    ?.toString(),
                thirdPartyPixel = nativeCustomTemplateAd.getText("thirdpartypixel")?.toString()
            )
        } else
            return UnityTemplateAd(
                title = nativeCustomTemplateAd.getText(if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) "customHeaderText" else "title")
                    ?.toString(),
                text = if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) nativeCustomTemplateAd.getText(
                    "title"
                )
                    ?.toString() else nativeCustomTemplateAd.getText("text")
                    ?.toString(),
                clickThrough = nativeCustomTemplateAd.getText("clickThroughUrl")?.toString(),
                randomString =
                if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) nativeCustomTemplateAd.getText(
                    "kickwordText"
                )
                    ?.toString() else nativeCustomTemplateAd.getText("customHeaderText")?.toString(),
                kickwordColor = nativeCustomTemplateAd.getText("kickwordColor")?.toString(),
                imageUrl = imageUrl,
                teaserType = nativeCustomTemplateAd.getText("teaserType")?.toString()
                    ?: if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) defNativeType else null
            )

    }

    /**
     * isAttached, isImpressionsRecorded and lastAdsCallTime keep their values across a reset.
     */
    fun reset() {
        isAdLoaded = false
        isAdWasExpanded = false
        isAdLoading = false
        unitId = null
        isAdClosed = false
    }

    companion object {
        const val CUSTOM_AD_CRASS = "crass"
        const val CUSTOM_AD_TAGESDEAL = "tagesdeal"
        const val CRASS2_UNIT_ID_PREFIX = "paid-inside-full-pos"
        const val CRASS_UNIT_ID_PREFIX_SPECIAL = "paid-inside-full-specials"
        const val STICKY_PREFIX = "inside-sticky"
        const val BRAND_DAY_PREFIX = "inside-brandday"

        fun getWideboardAdId(adPath: String?) =
            "inside-full-top/$adPath"

        fun getBrandDayAdId(adPath: String) =
            "$BRAND_DAY_PREFIX/$adPath"

        /**
         * Every occurrence of the brand day prefix is replaced, so "inside-brandday/home" becomes
         * "inside-sticky/home". Null stays null.
         */
        fun getInsideFullStickyAdId(brandDayAdId: String?) =
            brandDayAdId?.replace(BRAND_DAY_PREFIX, STICKY_PREFIX)

        /**
         * With a section, pos 2 and path "front" give "inside-full-" plus fullUrlPath.toAdUnit()
         * plus "-pos2/front". Without a section the result is "inside-full-content-pos2/front" for
         * articles and "inside-full-pos2/front" otherwise.
         */
        fun getRectangleAdId(
            pos: Int, adPath: String?,
            lastSection: ArticleItem?,
            article: Boolean = false
        ) = if (lastSection != null) {
            "inside-full-${lastSection.fullUrlPath.toAdUnit()}-pos${pos}/$adPath"
        } else {
            "inside-full" + (if (article) "-content" else "") + "-pos${pos}/$adPath"
        }

        /**
         * Pos 0 drops the position part entirely. Unlike getRectangleAdId, fullUrlPath is used as
         * is, without toAdUnit, and it falls back to adPath when null.
         */
        fun getRectangleAdDiscoId(
            pos: Int, adPath: String?,
            lastSection: ArticleItem?
        ) = (if (pos != 0) "-pos$pos" else "").let {
            // No section, or a showTitle that converts to false, gives "inside-full-pos3/front".
            // With a section, only the paths "front" and "la-une" keep the "/adPath" suffix. For
            // example, section path "sport" with path "news" gives "inside-full-sport-pos3".
            if (lastSection == null || lastSection.showTitle?.toBoolean() == false)
                "inside-full$it/$adPath"
            else if (adPath == "front" || adPath == "la-une") "inside-full-${lastSection.fullUrlPath ?: adPath}$it/$adPath"
            else "inside-full-${lastSection.fullUrlPath ?: adPath}$it"
        }

        fun getEndContentAdId(adPath: String) =
            "inside-full-content-end/$adPath"

        /**
         * Backfill appends a suffix, so pos 1 gives "inside-full-comment-pos1-backfill".
         */
        fun getCommentAdId(pos: Int, fallback: Boolean = false) = if (fallback)
            "inside-full-comment-pos$pos-backfill"
        else
            "inside-full-comment-pos$pos"

        /**
         * A null path leaves a trailing slash: "inside-full-recommender-pos2/".
         */
        fun getRecommenderAdId(pos: Int, adPath: String?) =
            "inside-full-recommender-pos$pos/${adPath ?: ""}"

        /**
         * The position follows the prefix with no separator, so pos 3 gives
         * "paid-inside-full-pos3/front".
         */
        fun getCrassAdId(pos: Int, adPath: String?) =
            "$CRASS2_UNIT_ID_PREFIX$pos/$adPath"

        /**
         * The caller supplies the prefix, for example CRASS_UNIT_ID_PREFIX_SPECIAL.
         */
        fun getCrassAdIdSpecials(adUnitPrefix: String, adPath: String?): String =
            "$adUnitPrefix/${adPath}"

        /**
         * These ids have no path part.
         */
        fun getNowAdId(pos: Int) =
            "inside-full-now-pos$pos"

    }
}
