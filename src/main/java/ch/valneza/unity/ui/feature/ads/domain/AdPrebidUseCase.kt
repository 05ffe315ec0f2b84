package ch.valneza.unity.ui.feature.ads.domain

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.AdPrebidRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Header bidding: asks the bidder configured in remote config for bids on the ad slots of a feed
 * and keeps each slot's bid in the ads manager, which adds it to the slot's ad request.
 */
@AppScope
class AdPrebidUseCase @Inject constructor(
    private val unityTargetConfig: UnityTargetConfig,
    private val prebidRequestProvider: AdPrebidRequestProvider,
    private val configValuesProvider: UnityFBConfigValuesProvider,
    private val adPrebidRepository: AdPrebidRepository,
    private val appDispatchers: AppDispatchers,
    private val adsManager: UnityAdsManager
) {

    suspend fun loadAdBids(items: Collection<FeedItem>) {
        if (!unityTargetConfig.adsParameters.useAdPrebid) return
        val config = configValuesProvider.getAdConfig()?.adBidding ?: return
        val url = config.url
        if (config.enabled != true || url.isNullOrEmpty()) return

        withContext(appDispatchers.io) {
            val unitIdMap = mutableMapOf<String, String>()
            val request = prebidRequestProvider.provide(config, items, unitIdMap)
            if (request.imp.isNullOrEmpty()) return@withContext
            try {
                adPrebidRepository.getBids(url, request).forEach { bid ->
                    unitIdMap[bid.impid]?.let { adsManager.setAdBid(it, bid) }
                }
            } catch (e: Exception) {
                Timber.d(e, "[ads] header bidding failed")
            }
        }
    }
}
