package ch.valneza.unity.domain.usecases.ads

import ch.valneza.unitysdk.data.model.ads.AdConfigItem
import ch.valneza.unitysdk.data.repository.AdConfigRepository

/**
 * Ad unit configuration (placements per ad unit) from the ad config service.
 */
class UnityAdConfigUseCase(val repository: AdConfigRepository) {

    /**
     * The ad config items at url, by ad unit.
     */
    suspend fun getAdConfigItems(url: String): Map<String, AdConfigItem> =
        repository.getAdConfig(url).associateBy { it.adUnit }
}
