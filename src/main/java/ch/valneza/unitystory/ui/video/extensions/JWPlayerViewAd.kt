/*
 * Extends the player configuration builder with a pre-roll ad setup for a video element. Ads are
 * set up when the element has media that does not turn ads off and a non-blank ad tag template is
 * configured. The template's placeholders are filled, and custom parameters, package name, app
 * name and ad rule are appended to form the ad URL. That URL becomes a single pre-roll break on
 * the playlist item. The client choice then yields either an IMA advertising object with language
 * and publisher ID settings or a VAST object with skip texts; otherwise the builder receives null.
 */
package ch.valneza.unitystory.ui.video.extensions

import android.content.Context

import ch.valneza.unity.sdk.model.data.firebase.AdConfig
import ch.valneza.unity.sdk.model.data.firebase.VideoConfig
import ch.valneza.unity.sdk.model.domain.VideoElement
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.domain.misc.extensions.getUnityString

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.longtailvideo.jwplayer.configuration.PlayerConfig
import com.longtailvideo.jwplayer.media.ads.AdBreak
import com.longtailvideo.jwplayer.media.ads.AdSource
import com.longtailvideo.jwplayer.media.ads.Advertising
import com.longtailvideo.jwplayer.media.ads.AdvertisingBase
import com.longtailvideo.jwplayer.media.ads.ImaAdvertising
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem

import java.net.URLEncoder
import java.util.Locale

fun PlayerConfig.Builder.advertising(context: Context, pi: PlaylistItem,
                                     item: VideoElement,
                                     videoConfig: VideoConfig?,
                                     utConfig: UnityTargetConfig,
                                     adConfig: AdConfig?): PlayerConfig.Builder {
    // Whatever buildAdvertising returns is passed on, including null when no ads are set up.
    this.advertising(buildAdvertising(context, pi, item, videoConfig, utConfig, adConfig))
    return this
}

private fun buildAdvertising(context: Context,
                             pi: PlaylistItem,
                             item: VideoElement,
                             videoConfig: VideoConfig?,
                             unityTargetConfig: UnityTargetConfig,
                             adConfig: AdConfig?): AdvertisingBase? {
    // A missing media element skips ads; show_ads null or true allows them, and only an explicit
    // false disables them.
    if (item.mediaElement != null && item.mediaElement?.show_ads != false) {
        unityTargetConfig.adsParameters.preroll.videoAdTag?.takeIf { it.isNotBlank() }?.let { _ ->
            val isIMA = !videoConfig?.jwAdClient.equals("vast", ignoreCase = false)
            val adTag = getVideoAdUrl(context, unityTargetConfig, isIMA,
                    item, adConfig, videoConfig)

            // The filled ad URL goes onto the playlist item as one "pre" break, so the advertising
            // objects below are built with an empty break list.
            pi.adSchedule = mutableListOf(AdBreak("pre", if (isIMA) AdSource.IMA else AdSource.VAST, adTag))

            val ads  = mutableListOf<AdBreak>()
            return if (isIMA) {
                val settings = ImaSdkFactory.getInstance().createImaSdkSettings()
                // A device language of fr gives fr_ch; any other language, such as de or en, gives
                // gsw.
                settings.language = if (Locale.getDefault().language == "fr") "fr_ch" else "gsw"
                (context.getActivity()
                        ?.application as UnityBaseApplication)
                        .provideUnityBaseComponent()
                        .providePublisherProvidedIdProvider().getPublisherProvidedId()
                        ?.let {
                            // The publisher-provided ID is set only when the provider returns a
                            // non-null value.
                            settings.setPpid(it)
                        }
                ImaAdvertising(ads, settings)
            }
            else {
                //  The VAST advertising object with the list of AdBreaks
                Advertising(AdSource.VAST, ads).apply {
                    //  Enables the controls during VPAID ad playback
                    vpaidControls = true
                    // If the ad is skippable, you can set how long a user must wait to press the skip button with the skipOffset property
                    skipOffset = unityTargetConfig.adsParameters.preroll.prerollSkipOffset
                    skipMessage = context.getUnityString("SkipIn_xx")
                    skipText = context.getUnityString("SkipAd")
                    // Custom text displayed above the ad while it plays
                    adMessage = context.getUnityString("AdDuration_xx")
                }
            }
        }
    }
    // Reached when media is missing, ads are disabled, or the ad tag is null or blank.
    return null
}


/**
 * Prefers the element's own category path and falls back to its content's path when its own is
 * null or blank, then prefixes a slash: "news/world" becomes "/news/world". With neither path
 * available the result is an empty string.
 */
fun VideoElement.getVideoSource() = when {
    mainCategoryFullUrlPath.isNullOrBlank() -> content?.mainCategoryFullUrlPath
    else -> mainCategoryFullUrlPath
}?.let {
    "/$it"
} ?: ""


private fun getVideoAdUrl(context: Context,
                          utConfig: UnityTargetConfig,
                          isIma: Boolean,
                          item: VideoElement,
                          adConfig: AdConfig?,
                          videoConfig: VideoConfig?): String? {
    // The checklist flag overrides everything: a fixed sample ad URL is returned, with no template
    // filling, custom parameters or ad rule.
    if (utConfig.adsParameters.useChecklistAds)
        return "https://pubads.g.doubleclick.net/gampad/ads?sz=640x480&iu=/124319096/external/ad_rule_samples&ciu_szs=300x250&ad_rule=1&impl=s&gdfp_req=1&env=vp&output=vmap&unviewed_position_start=1&cust_params=deployment%3Ddevsite%26sample_ar%3Dpreonly&cmsid=496&vid=short_onecue&correlator="
    return (utConfig.adsParameters.preroll
            .videoAdTag ?: return null).let { template ->
        val source = item.getVideoSource()
        // Placeholders are replaced case-sensitively; [timestamp] is whole seconds, e.g. 123456 ms
        // gives 123, and a missing app scope becomes 0.
        template
                .replace("[ad_unit_id]", getFullAdUnitId(utConfig), false)
                .replace("[video_source]", source, false)
                .replace("[timestamp]", (System.currentTimeMillis() / 1000).toString(), false)
                .replace("[app_scope]",
                        (item.adsPlaceholders?.appSetAdsScope ?: 0).toString(),
                        false)
                .replace("[app_set_id]", item.adsPlaceholders?.appSetAdsUUID ?: "", false)
                // No referrer URL is available, the placeholder is left empty
                .replace("[referrer_url]", "", false)
                .replace("[description_url]", item.adsPlaceholders?.encodedUrl ?: "", false)
    }.let {
        // The remaining parameters are appended with a leading "&", which relies on the template
        // already holding a query string.
        it + "&cust_params=${(context.getActivity()?.application as UnityBaseApplication)
                .provideUnityBaseComponent()
                .providePrerollAdsCustomParametersBuilder()
                .build(item)}"
    }.let {
        it + "&msid=${context.packageName}"
    }.let {
        it + "&an=${getAppName(context)}"
    }.let {
        // For IMA, videoConfig.adRule wins over adConfig.adRuleValue, and with neither set no
        // ad_rule is appended; VAST always gets ad_rule=0.
        it + if (isIma) {
            videoConfig?.adRule?.let { adRule ->
                "&ad_rule=${adRule}"
            } ?: adConfig?.adRuleValue?.let { adRuleValue -> "&ad_rule=${adRuleValue}" } ?: ""
        } else "&ad_rule=0"
    }

}


/**
 * Uses the prefix provider's result when the provider exists and returns non-null, else the plain
 * base ad unit.
 */
private fun getFullAdUnitId(utConfig: UnityTargetConfig) =
        utConfig.adsParameters.dfp.baseAdUnit.let {
            val baseAdUnitWithPrefix = utConfig.adsParameters.adUnitPrefixProvider?.getBaseAdUnitWithPrefix(it)

            if (baseAdUnitWithPrefix != null)
                baseAdUnitWithPrefix
            else
                it
        }


private fun getAppName(context: Context) = context.applicationContext
        .applicationInfo.loadLabel(context.packageManager).toString()
        .let {
            // Form encoding turns spaces into plus signs, so a label "My App" is sent as "My+App".
            URLEncoder.encode(it, "UTF-8")
        }
