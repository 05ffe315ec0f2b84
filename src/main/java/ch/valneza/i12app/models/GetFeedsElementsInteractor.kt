/*
 * Loads the live edition's list response off the main thread and turns the articles of its first
 * container into feed items. It then hands them, together with the edition, to the caller's
 * subscriber on the main thread. Along the way it fills the edition's missing titles from the
 * response and stores the raw articles in the shared loaded-feeds map. It also passes those
 * articles to the feed loader and caches both the raw and the converted items under the edition's
 * id and creation time. The Rx subscription is kept in the inherited field.
 */
package ch.valneza.i12app.models

import ch.valneza.i12app.domain.UnityFeedMapper
import ch.valneza.i12app.entities.ArticleItemFeedElement
import ch.valneza.i12app.entities.CombinedEditionData
import ch.valneza.i12app.entities.Edition
import ch.valneza.i12app.entities.FeedElements
import ch.valneza.i12app.entities.unity.App12ListResponse
import ch.valneza.i12app.managers.EditionsCacheManager
import ch.valneza.i12app.managers.MetaFeedsManager
import ch.valneza.i12app.managers.unity.UnityFeedsLoader
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds
import ch.valneza.i12app.services.network.Repository
import javax.inject.Inject
import rx.Observer
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class GetFeedsElementsInteractor @Inject constructor(
	var repository: Repository,
	var cacheManager: EditionsCacheManager,
	var metaFeedsManager: MetaFeedsManager,
	var unityLoadedFeeds: UnityLoadedFeeds,
	var unityFeedsLoader: UnityFeedsLoader
) : FeedsElementsInteractor() {

	/** Loads the live edition's stories. */
	@Suppress("UNCHECKED_CAST")
	override fun execute(callback: Subscriber<Any>?) {
		// This does nothing when there is no live edition, and then the callback receives no event
		// at all. The cast assumes the caller's subscriber accepts CombinedEditionData.
		metaFeedsManager.liveEdition?.let { loadEditionDetails(it, callback as Subscriber<CombinedEditionData?>) }
	}

	override fun loadEditionDetails(edition: Edition, callback: Subscriber<CombinedEditionData?>) {
		subscription = repository.getApp12ListResponse(edition.feed)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : Observer<App12ListResponse?> {
				override fun onCompleted() {
					callback.onCompleted()
				}

				override fun onError(e: Throwable) {
					callback.onError(e)
				}

				override fun onNext(response: App12ListResponse?) {
					val content = response?.content
					val elementCount = content?.elements?.size ?: 0
					// A response with no containers sends nothing through onNext, so only
					// onCompleted or onError reach the callback.
					if (elementCount > 0) {
					// Only the first container is used.
						val container = content?.elements?.get(0)
						val articles = container?.elements
						val feeds = articles?.mapTo(ArrayList()) { item ->
							UnityFeedMapper.convertToFeed(null, item, content)
						}
						// Titles already set on the edition are kept, and only null ones are
						// filled from the response.
						if (edition.title == null) edition.title = content?.title
						if (edition.titleShort == null) edition.titleShort = content?.shortTitle

						// Callers get an empty list when the container has no articles, while the
						// cached copy below keeps null.
						val feedElements = FeedElements().apply { elements = feeds ?: emptyList() }
						val combined = CombinedEditionData(edition, feedElements)

						// Keep the original Unity articles and start loading their feeds
						unityLoadedFeeds.map[edition] = articles
						articles?.let { unityFeedsLoader.loadEditionFeeds(edition.id, it) }

						// The result is sent before caching, so the caller does not wait on the
						// cache write.
						callback.onNext(combined)
						// Cache the articles together with the converted feeds
						val feedElementsForCache = FeedElements().apply { elements = feeds }
						cacheManager.cacheElement(
							ArticleItemFeedElement().apply {
								articleItems = articles
								this.feedElements = feedElementsForCache
							},
							edition.id,
							edition.createdAt
						)
					}
				}
			})
	}
}
