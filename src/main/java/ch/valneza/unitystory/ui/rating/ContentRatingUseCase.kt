/*
 * Records a thumbs vote through ContentRatingRepository, then looks the rating up by its id. Only
 * when that lookup returns null does it report a rate action to CommunityRepository for the
 * rating's metaDataId. Both methods suspend, and the lookup always comes after the vote.
 */
package ch.valneza.unitystory.ui.rating

import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository

internal class ContentRatingUseCase (
    private val contentRatingRepository: ContentRatingRepository,
    private val communityRepository: CommunityRepository
) {
    suspend fun thumbsUp(url: String, nanoId: String, contentRating: ContentRating) {
        contentRatingRepository.onThumbsUp(url, nanoId, contentRating)
        val currentRating = contentRatingRepository.get(contentRating.id ?: "")
        if (currentRating == null)
            communityRepository.onRateAction(contentRating.metaDataId ?: "")
    }

    suspend fun thumbsDown(url: String, nanoId: String, contentRating: ContentRating) {
        contentRatingRepository.onThumbsDown(url, nanoId, contentRating)
        val currentRating = contentRatingRepository.get(contentRating.id ?: "")
        if (currentRating == null)
            communityRepository.onRateAction(contentRating.metaDataId ?: "")
    }
}
