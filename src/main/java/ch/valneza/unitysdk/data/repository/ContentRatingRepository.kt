package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO
import ch.valneza.unitysdk.data.remote.ContentRatingService

class ContentRatingRepository(
    private val contentRatingDao: ContentRatingDao,
    private val unityDatabase: UnityDatabase,
    private val appDispatchers: AppDispatchers,
    private val contentRatingService: ContentRatingService,
    private val unityDataConfig: UnityDataConfig,
    private val headerProvider: ContentRatingHeaderProvider
) {
    suspend fun get(ratingId: String): ContentRatingDTO? = contentRatingDao.get(ratingId)
}
