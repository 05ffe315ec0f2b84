package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.model.ads.AdConfigItem
import ch.valneza.unitysdk.data.remote.AdConfigService

class AdConfigRepository(
    private val service: AdConfigService,
    private val cacheDaoWrapper: CacheDaoWrapper
) {
    suspend fun getAdConfig(url: String): List<AdConfigItem> = service.getAdConfig(url)
}
