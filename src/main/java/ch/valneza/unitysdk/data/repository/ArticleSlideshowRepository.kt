package ch.valneza.unitysdk.data.repository

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlin.coroutines.cancellation.CancellationException

class ArticleSlideshowRepository(private val service: UnityService) {

    /** The slideshow at url; a failed load is an ERROR carrying the failure. */
    suspend fun getStandaloneSlideshow(url: String): Resource<UnityArticle> =
        try {
            Resource.success(service.getStandaloneSlideshow(url))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.error(e.message, null, e)
        }
}
