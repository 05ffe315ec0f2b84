/*
 * Combines a single fixed-key cache entry with a remote call through a NetworkBoundResource and
 * exposes the result as a Flow of Resource. Cached data is read through cacheDaoWrapper and judged
 * stale by its age. When stale, the data is refetched through service, stamped with the current
 * time and saved back.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unity.sdk.model.domain.WeatherInfo
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.remote.UnityWeatherInfoService
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.TimeUnit

class UnityWeatherInfoRepository(
    private val service: UnityWeatherInfoService,
    val cacheDaoWrapper: CacheDaoWrapper
) {
    suspend fun getWeatherMetaInfo(url: String): Flow<Resource<WeatherInfo>> {
        return object : NetworkBoundResource<WeatherInfo, Map<String, String>>() {

            private val KEY = "weatherMetaInfo"

            override fun processResponse(response: Map<String, String>): WeatherInfo? {
                // The timestamp is taken when the response arrives, and shouldFetch later measures
                // the entry's age from it.
                return WeatherInfo(System.currentTimeMillis(), response)
            }

            override suspend fun loadFromDb(): WeatherInfo? {
                val item = cacheDaoWrapper.unityDatabase.cacheDao().get(KEY)
                return item?.let {
                    cacheDaoWrapper.objectToStringConverter.fromString(it.value, WeatherInfo::class.java)
                }
            }

            override suspend fun saveCallResults(items: WeatherInfo?) {
                // Responses with null or empty data are not cached, so the previous entry stays in
                // place.
                if (items?.data?.isNotEmpty() == true) {
                    cacheDaoWrapper.save(KEY, items)
                }
            }

            override fun shouldFetch(data: WeatherInfo?): Boolean {
                data?.let {
                    // A fetch happens when nothing is cached or the entry is older than 60
                    // minutes. For example, an entry stamped 61 minutes ago triggers a fetch.
                    return System.currentTimeMillis() - it.timestamp > TimeUnit.MINUTES.toMillis(
                        DATA_EXPIRATION_MINUTES
                    )
                }
                return true
            }

            override suspend fun createCallAsync() = service.loadInfo(url)
        }.build().asFlow()
    }

    companion object {
        const val DATA_EXPIRATION_MINUTES = 60L
    }
}
