/*
 * Builds an ad auction bid request from a feed, where each advertisement article teaser becomes
 * one impression listing the ad sizes that fit the current screen. provide drives the flow: it
 * first awaits AdsSizeUseCase, then has getValidAdSizes filter that use case's sizes by width,
 * device class and orientation. As a side effect, the caller's unitIdMap links every random
 * impression id to the item's ad unit id.
 */
package ch.valneza.unity.ui.feature.ads.domain

import android.content.Context
import android.os.Build
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.sdk.model.data.firebase.AdBiddingConfig
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidthDP
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.model.ads.AdBidApp
import ch.valneza.unitysdk.data.model.ads.AdBidDevice
import ch.valneza.unitysdk.data.model.ads.AdBidImp
import ch.valneza.unitysdk.data.model.ads.AdBidImpExt
import ch.valneza.unitysdk.data.model.ads.AdBidRequest
import ch.valneza.unitysdk.data.model.ads.Appnexus
import ch.valneza.unitysdk.data.model.ads.Banner
import ch.valneza.unitysdk.data.model.ads.Format
import com.google.android.gms.ads.AdSize
import java.util.UUID
import javax.inject.Inject

@AppScope
class AdPrebidRequestProvider @Inject constructor(
    private val context: Context,
    private val unityTargetConfig: UnityTargetConfig,
    private val unityDomainConfig: UnityDomainConfig,
    private val preferenceUtils: UnityPreferenceUtils,
    private val adsSizeUseCase: AdsSizeUseCase
) {

    /**
     * @param items List of FeedItems
     * @param unitIdMap A map from prebid_id to unit id
     */
    suspend fun provide(
        adBiddingConfig: AdBiddingConfig?,
        items: Collection<FeedItem>,
        unitIdMap: MutableMap<String, String>
    ): AdBidRequest {

        // Awaited first because getValidAdSizes queries this same use case for every item.
        adsSizeUseCase.fetchAdSizesIfNeed(unityTargetConfig.adsParameters)

        // Read once and reused for every impression in this batch.
        val isTablet = context.isTablet()
        val isPortrait = !context.isLandscapeOrientation()

        // Only ArticleTeaser items flagged as advertisements pass, so the NativeAdTeaser branches
        // in the helpers are not reached from here. Impressions keep feed order.
        val impressions = items.filter { it is ArticleTeaser && it.isAdvertisment }.map {
            val id = UUID.randomUUID().toString()
            // Impression ids are random, so this map is the only link from an impression back to
            // its unit id.
            unitIdMap[id] = getAdUnitId(it)
            AdBidImp(
                id = id,
                banner = Banner(
                    getValidAdSizes(it, isTablet, isPortrait).map { adSize ->
                        Format(adSize.width, adSize.height)
                    }
                ),
                AdBidImpExt(Appnexus(adBiddingConfig?.member, getInventoryCode(adBiddingConfig)))
            )
        }
        // The request id is a fresh UUID, separate from all impression ids. Tablets report device
        // type 5 and other devices 4.
        return AdBidRequest(
            AdBidApp(
                context.applicationContext.packageName,
                context.applicationContext.packageName,
                unityDomainConfig.appName,
                adBiddingConfig?.domain
            ),
            UUID.randomUUID().toString(),
            AdBidDevice(
                devicetype = if (context.isTablet()) 5 else 4,
                make = Build.MANUFACTURER,
                model = Build.MODEL
            ),
            imp = impressions
        )
    }

    /**
     * Id needed to fetch ad sizes
     */
    private fun getAdUnitId(adItem: FeedItem): String {
        // Yields an empty string when the item is of another type or its id is null.
        return when (adItem) {
            is ArticleTeaser -> adItem.id
            is NativeAdTeaser -> adItem.id
            else -> ""
        } ?: ""
    }

    /**
     * Starts from the prefixed base unit when the prefix provider exists and returns non-null,
     * otherwise from the plain base unit, then appends unitId.
     */
    private fun getFullAdUnitId(unitId: String): String {
        var adUnit = unityTargetConfig.adsParameters.dfp.baseAdUnit
        unityTargetConfig.adsParameters.adUnitPrefixProvider?.getBaseAdUnitWithPrefix(adUnit)?.let {
            adUnit = it
        }
        return adUnit + unitId
    }

    private fun getInventoryCode(adBiddingConfig: AdBiddingConfig?): String? {
        // The test flag overrides any configured inventory code, even when the config is null.
        if (preferenceUtils.isAdBiddingTest)
            return "mobile_web_amp_test"

        return adBiddingConfig?.invCode
    }

    /**
     * @return maxWidth as Dp
     */
    private fun getMaxWidthInDp(cellType: String?, isTablet: Boolean): Float {
        // Small cells on a tablet get half the screen width, so an 800 dp wide screen allows at
        // most 400 dp.
        if (cellType == "small" && isTablet) {
            return context.getScreenWidthDP() / 2
        }
        return context.getScreenWidthDP()
    }

    private fun getValidAdSizes(
        adItem: FeedItem,
        isTablet: Boolean,
        isPortrait: Boolean
    ): List<AdSize> {
        val cellType = when (adItem) {
            is ArticleTeaser -> adItem.cellType
            is NativeAdTeaser -> adItem.cellType
            else -> null
        }

        // With no known sizes, the impression gets a banner with no formats.
        val dfpSizes = adsSizeUseCase.getAllDfpSizes(
            getAdUnitId(adItem),
            cellType,
            isTablet
        ) ?: return emptyList()

        val maxWidthInDp = getMaxWidthInDp(cellType, isTablet)

        return dfpSizes.mapNotNull { dfpSize ->
            dfpSize?.takeIf {
                // A size survives only if it is non-fluid, fits the width, and is enabled for both
                // the device class and the orientation. For example, a 728 wide size is dropped
                // when the limit is 400 dp.
                !it.adSize.isFluid
                        && it.adSize.width <= maxWidthInDp
                        && ((if (isTablet) it.tablet else it.phone) and (if (isPortrait) it.portrait else it.landscape))
            }?.adSize
        }
    }
}
