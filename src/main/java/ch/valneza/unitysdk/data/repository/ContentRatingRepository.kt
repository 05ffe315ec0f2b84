package ch.valneza.unitysdk.data.repository

import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO
import ch.valneza.unitysdk.data.model.ContentRatingCreationRequest
import ch.valneza.unitysdk.data.model.ContentRatingUpdateRequest
import ch.valneza.unitysdk.data.remote.ContentRatingService
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Content ratings (thumbs up or down) of an article or video. A rating the reader has not given
 * yet (no id) is created, one already given is changed; created ratings are stored locally.
 */
class ContentRatingRepository(
    private val contentRatingDao: ContentRatingDao,
    private val unityDatabase: UnityDatabase,
    private val appDispatchers: AppDispatchers,
    private val contentRatingService: ContentRatingService,
    private val unityDataConfig: UnityDataConfig,
    private val headerProvider: ContentRatingHeaderProvider
) {
    suspend fun get(ratingId: String): ContentRatingDTO? = contentRatingDao.get(ratingId)

    fun getContentRatingFlow(metaDataIds: List<String>): Flow<List<ContentRatingDTO>> =
        contentRatingDao.getListFlow(metaDataIds)

    /** The ratings of an asset; a failed load emits nothing. */
    fun getContentRatings(contentRatingUrl: String, nanoID: String, metadataId: String, type: String): Flow<List<ContentRating>> =
        flow {
            emit(contentRatingService.getContentRatings(contentRatingUrl, assetId(metadataId), type, nanoID).collection)
        }.catch { Timber.d(it) }.flowOn(appDispatchers.io)

    suspend fun onThumbsUp(url: String, nanoId: String, contentRating: ContentRating) = vote(url, nanoId, contentRating, true)

    suspend fun onThumbsDown(url: String, nanoId: String, contentRating: ContentRating) = vote(url, nanoId, contentRating, false)

    private suspend fun vote(url: String, nanoId: String, contentRating: ContentRating, rating: Boolean) =
        withContext(appDispatchers.io) {
            val ratingId = contentRating.id
            if (ratingId == null) {
                val metaDataId = contentRating.metaDataId ?: ""
                val created = contentRatingService.createRating(
                    url, nanoId,
                    ContentRatingCreationRequest(unityDataConfig.tenantId.toString(), metaDataId, contentRating.questionId, rating)
                )
                contentRatingDao.insert(ContentRatingDTO(metaDataId, created.ratingId, contentRating.questionId, true, Date()))
            } else {
                contentRatingService.updateRating("$url/$ratingId", nanoId, ContentRatingUpdateRequest(rating))
            }
        }

    private fun assetId(metaDataId: String) = "${unityDataConfig.tenantId}/$metaDataId"
}
